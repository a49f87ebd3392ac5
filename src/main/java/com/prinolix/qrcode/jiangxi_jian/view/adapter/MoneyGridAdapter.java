/*
 * Backs a grid of fixed top-up amounts held as strings. getItem returns the raw string and
 * getItemId the position, while getView shows the amount divided by 100 with a yuan suffix. The
 * host keeps track of which cell is chosen and sets it on the item view.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;

import java.math.BigDecimal;

/**
 * Grid adapter of purse top-up amounts, given in fen and shown in yuan. The selected look follows
 * the item view's selected state.
 */
public class MoneyGridAdapter extends BaseAdapter {
    private Context mycontext;
    private String[] amounts;

    public MoneyGridAdapter(Context mycontext, String[] amounts) {
        this.mycontext = mycontext;
        this.amounts = amounts;
    }

    @Override
    public int getCount() {
        return amounts.length;
    }

    @Override
    public Object getItem(int position) {
        return amounts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mycontext).inflate(R.layout.layout_recharge_money_item, parent, false);
        TextView tv_money = convertView.findViewById(R.id.tv_money);
        // BigDecimal division keeps exact decimals, so "1000" shows as 10元 and "50" as 0.5元.
        // Dividing by 100 always terminates, so divide never throws here. A string that is not a
        // number throws NumberFormatException.
        tv_money.setText(new BigDecimal(amounts[position]).divide(new BigDecimal(100)).toString() + "元");
        if (convertView.isSelected()) {
            tv_money.setBackgroundDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.bg_grid_allow));
            tv_money.setTextColor(DrawableUtils.getColor(mycontext, R.color.white));
        } else {
            tv_money.setBackgroundDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.bg_grid_defult));
            tv_money.setTextColor(DrawableUtils.getColor(mycontext, R.color.theme_blue_colors));
        }
        return convertView;
    }
}
