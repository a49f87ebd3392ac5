/*
 * Binds an editable form row to each passenger in the list the caller passed in, and writes every
 * edit straight back into that passenger's bean, so the caller's list holds what was typed.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder wires the sex radio group and
 * the ID card, name and phone fields to the bean at that position. Each field's current
 * TextWatcher is kept in the field's tag. A later bind of the same recycled holder uses it to
 * detach that watcher before it loads another passenger.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.toolbean.custombus.PassenerInfoBean;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.holder.CustombusPassengerAddinfoRlHolder;

import java.util.ArrayList;

public class CustombusPassengerAddinfoRlAdapter extends RecyclerView.Adapter<CustombusPassengerAddinfoRlHolder> {
    private ArrayList<PassenerInfoBean> passenerInfoBeans;
    private Activity context;
    public CustombusPassengerAddinfoRlAdapter(Activity context, ArrayList<PassenerInfoBean> passenerInfoBeans){
        this.context=context;
        this.passenerInfoBeans=passenerInfoBeans;
    }

    @Override
    public int getItemCount() {
        return passenerInfoBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustombusPassengerAddinfoRlHolder holder, int position) {
        // The divider view is hidden on the first row only.
        holder.v_bottom.setVisibility(position==0 ? View.GONE : View.VISIBLE);
        PassenerInfoBean passenerInfoBean=passenerInfoBeans.get(position);
        // A new row starts as male, like the checked radio button; a chosen sex is kept.
        if (TextUtils.isEmpty(passenerInfoBean.getSex())) passenerInfoBean.setSex(context.getString(R.string.sex_male));
        // The new listener is installed before check() below, because check() can fire it; if the
        // old listener were still attached, it would write this passenger's sex into the bean the
        // holder showed before.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.radiobtn_male){
                    passenerInfoBean.setSex(context.getString(R.string.sex_male));
                }else {
                    passenerInfoBean.setSex(context.getString(R.string.sex_femmale));
                }
            }
        });
        // Any stored sex other than the male string checks the female button.
        holder.radioGroup.check(context.getString(R.string.sex_male).equals(passenerInfoBean.getSex()) ? R.id.radiobtn_male : R.id.radiobtn_female);

        // A recycled row drops the watcher of the passenger it showed before and shows this one.
        holder.et_idcard.removeTextChangedListener((TextWatcher) holder.et_idcard.getTag());
        // setText runs after the old watcher is removed and before the new one is added, so
        // loading the text changes neither bean.
        holder.et_idcard.setText(passenerInfoBean.getIdcard());
        holder.et_idcard.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)){
                    // Empty input is stored as an empty string rather than ignored, so clearing
                    // the field also clears the bean's value.
                    passenerInfoBean.setIdcard("");
                }else {
                    passenerInfoBean.setIdcard(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        holder.et_idcard.addTextChangedListener((TextWatcher) holder.et_idcard.getTag());
        // The name and phone fields follow the same remove, set, attach order as the ID card
        // field, for the same reason.
        holder.et_name.removeTextChangedListener((TextWatcher) holder.et_name.getTag());
        holder.et_name.setText(passenerInfoBean.getName());
        holder.et_name.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)){
                    passenerInfoBean.setName("");
                }else {
                    passenerInfoBean.setName(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        holder.et_name.addTextChangedListener((TextWatcher) holder.et_name.getTag());

        holder.et_phone.removeTextChangedListener((TextWatcher) holder.et_phone.getTag());
        holder.et_phone.setText(passenerInfoBean.getPhone());
        holder.et_phone.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)){
                    passenerInfoBean.setPhone("");
                }else {
                    passenerInfoBean.setPhone(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        holder.et_phone.addTextChangedListener((TextWatcher) holder.et_phone.getTag());


    }

    @NonNull
    @Override
    public CustombusPassengerAddinfoRlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_custombus_passenginfo_add,parent,false);
        return new CustombusPassengerAddinfoRlHolder(view);
    }

    /**
     * Ids are the row positions, so a passenger's id changes when rows are added or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
