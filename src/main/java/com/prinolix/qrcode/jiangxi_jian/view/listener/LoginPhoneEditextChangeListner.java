/*
 * Watches the phone input of a login form and switches between two states. With empty text the
 * submit button gets one background and the delete icon is hidden. With any text the button gets
 * the other background and the icon is shown.
 */
package com.prinolix.qrcode.jiangxi_jian.view.listener;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;

public class LoginPhoneEditextChangeListner implements TextWatcher {
    Button btn_submit;
    Context context;


    ImageView iv_delete_phone;


    public LoginPhoneEditextChangeListner(Context context, Button btn_submit, ImageView iv_delete_phone) {
        this.btn_submit = btn_submit;
        this.context = context;
        this.iv_delete_phone = iv_delete_phone;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole current text rather than the edit itself, so typing, pasting and
        // clearing all end in the right state.
        if (s.toString().length() == 0) {
            btn_submit.setBackground(DrawableUtils.getDrawable(context, R.drawable.login_shape_input_sub_1));
            iv_delete_phone.setVisibility(View.GONE);

        } else {
            btn_submit.setBackground(DrawableUtils.getDrawable(context, R.drawable.login_shape_input_sub_));
            iv_delete_phone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


}
