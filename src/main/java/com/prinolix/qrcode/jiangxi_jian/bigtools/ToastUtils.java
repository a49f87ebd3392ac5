/*
 * Shows short toasts, either from a string resource through the utilcode library or from text
 * through one reused Toast.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;


public class ToastUtils {
    private static Toast toast;

    public static void showToastRes(@StringRes int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }

    @Deprecated
    public static void showToast(Context context, CharSequence text) {
        // The context is used only on the first call; later calls change the text of the same
        // Toast and show it again.
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
