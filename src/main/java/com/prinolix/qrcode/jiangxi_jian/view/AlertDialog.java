/*
 * Fluent wrapper over a plain Dialog with a fixed layout. builder() must run first, because it
 * creates the dialog and looks up the views every setter writes to; a setter called before it
 * throws NullPointerException. Each setter returns this, so calls chain into show().
 */
package com.prinolix.qrcode.jiangxi_jian.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;

/**
 * The app's dialog: title, message and up to two buttons. A button does not close the dialog by
 * itself; its listener calls dissmiss().
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView titleText;
    private TextView msgText;
    private Button negativeButton;
    private Button positiveButton;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a fresh Dialog and fresh view references, so settings made on the earlier
     * one are dropped.
     */
    public AlertDialog builder() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.view_alert_dialog);
        titleText = dialog.findViewById(R.id.alert_title);
        msgText = dialog.findViewById(R.id.alert_msg);
        negativeButton = dialog.findViewById(R.id.alert_negative);
        positiveButton = dialog.findViewById(R.id.alert_positive);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setTitle(String title) {
        titleText.setText(title);
        // This is the only place the title is made visible, so a dialog built without setTitle
        // keeps whatever visibility the layout gives the title view.
        titleText.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        msgText.setText(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
        // A button is made visible only here. A button whose setter is never called keeps the
        // layout's visibility and has no listener.
        positiveButton.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
        negativeButton.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
