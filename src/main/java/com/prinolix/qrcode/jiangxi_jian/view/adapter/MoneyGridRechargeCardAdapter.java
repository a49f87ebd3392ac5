/*
 * Fills a grid of top-up amounts for ActivityCloudRechargeCard, one cell per entry in
 * money_selects, each labelled with the amount followed by "元". The amounts are fixed in the
 * constructor: from the activity's city config when it is non-empty, otherwise from a string-array
 * resource. Cell styling follows each view's own selected flag rather than a stored position.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityCloudRechargeCard;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;

import java.math.BigDecimal;

public class MoneyGridRechargeCardAdapter extends BaseAdapter {

    private ActivityCloudRechargeCard mycontext;
    /**
     * Amount labels in yuan, one per grid cell; the array length is the cell count.
     */
    private String[] money_selects;

    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();


    public MoneyGridRechargeCardAdapter(ActivityCloudRechargeCard mycontext) {
        this.mycontext = mycontext;
        // Replaces the default bean created at the field. The activity's qrcodeParamBean must already
        // be set, or getCityQrParamConfig throws.
        loadQrcodeParamBean = mycontext.qrcodeParamBean;
        String cardAmounts = loadQrcodeParamBean.getCityQrParamConfig().getCardAmount();
        if (!TextUtils.isEmpty(cardAmounts)) {
            // amounts are configured in fen, separated by '&'; shown in yuan
            String[] money_fens = cardAmounts.split("&");
            money_selects = new String[money_fens.length];
            for (int i = 0; i < money_fens.length; i++) {
                money_selects[i] = new BigDecimal(money_fens[i]).divide(new BigDecimal(100)).toString();
            }

        } else {
            // When no amounts are configured, the labels come from the resource array unchanged,
            // with no conversion from fen.
            money_selects = this.mycontext.getResources().getStringArray(R.array.string_recharge_card_money_array);
        }
    }

    @Override
    public int getCount() {
        return money_selects.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mycontext).inflate(R.layout.layout_recharge_money_item, parent, false);
        TextView tv_money = convertView.findViewById(R.id.tv_money);
        tv_money.setText(money_selects[position] + "元");
        // A freshly inflated view starts unselected and so gets the default background and blue
        // text. Only a view already marked selected gets the highlighted background and white
        // text.
        if (convertView.isSelected()) {
            tv_money.setBackgroundDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.bg_grid_allow));
            tv_money.setTextColor(DrawableUtils.getColor(mycontext, com.seldeno.sdk.R.color.white));
        } else {
            tv_money.setBackgroundDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.bg_grid_defult));
            tv_money.setTextColor(DrawableUtils.getColor(mycontext, R.color.theme_blue_colors));
        }
        return convertView;
    }
}
