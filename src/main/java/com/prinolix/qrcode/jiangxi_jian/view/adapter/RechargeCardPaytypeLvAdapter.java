/*
 * Shows one ListView row per PaytypeRechargeCardBean, with a code-based icon, the bean's name and
 * a selection marker. The selected index set by setPaytypePosition drives both the marker and
 * getPaytypeCode. The caller must refresh the list after changing that index for the marker to
 * move.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;
import com.prinolix.qrcode.jiangxi_jian.toolbean.PaytypeRechargeCardBean;

import java.util.ArrayList;

public class RechargeCardPaytypeLvAdapter extends BaseAdapter {
    private Context mycontext;
    private ArrayList<PaytypeRechargeCardBean> paytypeRechargeCardBeans;
    private TypedArray typedArray;

    /**
     * Index of the chosen row. It starts at 0 and is not checked against the list size.
     */
    private int int_paytype_select = 0;

    public RechargeCardPaytypeLvAdapter(Context mycontext, ArrayList<PaytypeRechargeCardBean> paytypeRechargeCardBeans) {
        this.mycontext = mycontext;
        this.paytypeRechargeCardBeans = paytypeRechargeCardBeans;
    }


    @Override
    public int getCount() {
        return paytypeRechargeCardBeans.size();
    }

    /**
     * Returns the selected row's code and throws IndexOutOfBoundsException when the list is empty
     * or the index is out of range.
     */
    public String getPaytypeCode() {
        return paytypeRechargeCardBeans.get(int_paytype_select).getPayWayCode();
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
        // Recycled rows are reused, so the icon, name and marker are all reset on every call.
        if (convertView == null)
            convertView = LayoutInflater.from(mycontext).inflate(R.layout.layout_recharge_paytype_item, parent, false);

        PaytypeRechargeCardBean bean = paytypeRechargeCardBeans.get(position);


        ImageView iv_icon = convertView.findViewById(R.id.iv_icon);
        // Only "20", "22" and "21" get icons here, and "22" maps to pic_zhifubao. Code "80", or
        // any other code, clears the icon.
        if (bean.getPayWayCode().equals("20"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_weixin));
        else if (bean.getPayWayCode().equals("22"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_zhifubao));
        else if (bean.getPayWayCode().equals("21"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_yinlian));
        else
            iv_icon.setImageDrawable(null);

        TextView tv_paytype = convertView.findViewById(R.id.tv_paytype);
        tv_paytype.setText(bean.getPayWayName());

        ImageView iv_select = convertView.findViewById(R.id.iv_select);
        // Exactly one row, the one at int_paytype_select, shows pay_typees; all other rows show
        // pay_types.
        if (int_paytype_select == position)
            iv_select.setImageDrawable(mycontext.getResources().getDrawable(R.drawable.pay_typees));
        else
            iv_select.setImageDrawable(mycontext.getResources().getDrawable(R.drawable.pay_types));

        return convertView;
    }

    public void setPaytypePosition(int int_paytype_select) {
        this.int_paytype_select = int_paytype_select;
    }
}
