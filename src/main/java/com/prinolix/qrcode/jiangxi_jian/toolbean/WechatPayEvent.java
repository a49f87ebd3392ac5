/*
 * Immutable once built: the flag and message are set in the constructor and only read afterwards,
 * so one instance can go to several subscribers.
 */
package com.prinolix.qrcode.jiangxi_jian.toolbean;

/**
 * The outcome of a WeChat payment, posted on the greenrobot EventBus.
 */
public class WechatPayEvent {
    private final boolean success;
    private final String message;

    public WechatPayEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
