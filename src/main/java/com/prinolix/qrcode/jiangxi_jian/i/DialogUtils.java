/*
 * Builds and shows an AlertDialog from a title, a message and button texts, and wires each button
 * to an optional DialogCallback. Either button also dismisses the dialog, as AlertDialog buttons
 * do.
 */
package com.prinolix.qrcode.jiangxi_jian.i;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.prinolix.qrcode.jiangxi_jian.f.DialogCallback;

public class DialogUtils {

    /** A dialog with a sure button, and a cancel button unless cancelText is null. */
    public static Dialog showDialog(Context context, String title, String msg, String cancelText, String sureText,
                                    DialogCallback onCancel, DialogCallback onSure) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(sureText, (d, w) -> {
                    if (onSure != null) onSure.onClick();
                });
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, (d, w) -> {
                if (onCancel != null) onCancel.onClick();
            });
        }
        // Returns the dialog already shown, so the caller can dismiss it later.
        return builder.show();
    }
}
