/*
 * A no-argument action that DialogUtils runs when its button is pressed.
 */
package com.prinolix.qrcode.jiangxi_jian.f;

/**
 * A button of a dialog built by DialogUtils.
 */
public interface DialogCallback {
    void onClick();
}
