/*
 * Lays an activity's content out behind the status bar. The two layout flags let views extend
 * under the bar and keep insets stable as system bars show or hide.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarHelper {

    /** Draws the screen under a transparent status bar; a colour given replaces the transparency. */
    public static void setStatusBar(Activity activity, Integer color) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(color == null ? Color.TRANSPARENT : color);
    }
}
