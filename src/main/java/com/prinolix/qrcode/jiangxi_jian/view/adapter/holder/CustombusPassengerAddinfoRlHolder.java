/*
 * Caches the views of one passenger input row: the sex radio group, the ID card, name and phone
 * fields, and v_bottom. They are looked up by id once, when the holder is created, so binding does
 * not search the view tree again.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;

/**
 * One passenger input row.
 */
public class CustombusPassengerAddinfoRlHolder extends RecyclerView.ViewHolder {
    public View v_bottom;
    public RadioGroup radioGroup;
    public EditText et_idcard;
    public EditText et_name;
    public EditText et_phone;

    public CustombusPassengerAddinfoRlHolder(View itemView) {
        super(itemView);
        v_bottom = itemView.findViewById(R.id.v_bottom);
        radioGroup = itemView.findViewById(R.id.radioGroup);
        et_idcard = itemView.findViewById(R.id.et_idcard);
        et_name = itemView.findViewById(R.id.et_name);
        et_phone = itemView.findViewById(R.id.et_phone);
    }
}
