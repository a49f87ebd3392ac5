/*
 * One no-argument hook, called with no result or activity passed in.
 */
package com.prinolix.qrcode.jiangxi_jian.g;

/**
 * Runs once the activities have been asked to finish.
 */
public interface FinishCallback {
    void onFinish();
}
