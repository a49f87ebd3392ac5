/*
 * Shows one ListView row per PaytypeCustombusBean, with an icon chosen from the bean's pay way
 * code, the bean's name, and a marker for whether the row is selected. The constructor stores the
 * caller's list reference. A single index, int_paytype_select, drives both the marker drawn in
 * getView and the code returned by getPaytypeCode. setPaytypePosition only updates that index, so
 * the caller must refresh the list (for example with notifyDataSetChanged) before the marker
 * moves.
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
import com.prinolix.qrcode.jiangxi_jian.toolbean.PaytypeCustombusBean;

import java.util.ArrayList;

public class CustombusPaytypeLvAdapter extends BaseAdapter {
    private Context mycontext;
    private ArrayList<PaytypeCustombusBean> paytypeCustombusBeans;
    private TypedArray typedArray;

    /**
     * Index into paytypeCustombusBeans of the chosen row. It starts at the first row and is never
     * range-checked.
     */
    private int int_paytype_select = 0;

    public CustombusPaytypeLvAdapter(Context mycontext, ArrayList<PaytypeCustombusBean> paytypeCustombusBeans) {
        this.mycontext = mycontext;
        this.paytypeCustombusBeans = paytypeCustombusBeans;
    }


    @Override
    public int getCount() {
        return paytypeCustombusBeans.size();
    }

    /**
     * Reads the code of the selected row. This throws IndexOutOfBoundsException if the list is
     * empty or the index lies past its end.
     */
    public String getPaytypeCode() {
        return paytypeCustombusBeans.get(int_paytype_select).getPayWayCode();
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
        // Reuses a recycled row when one is offered, so every field below must be set on each
        // call.
        if (convertView == null)
            convertView = LayoutInflater.from(mycontext).inflate(R.layout.layout_paytype_item, parent, false);

        PaytypeCustombusBean bean = paytypeCustombusBeans.get(position);

        ImageView iv_icon = convertView.findViewById(R.id.iv_icon);
        // The four known codes each pick a drawable; for example "80" shows pic_zhifubao. Any
        // other code clears the icon so a recycled row cannot keep an earlier one. A null code
        // throws NullPointerException here.
        if (bean.getPayWayCode().equals("20"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_weixin));
        else if (bean.getPayWayCode().equals("80"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_zhifubao));
        else if (bean.getPayWayCode().equals("21"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_yinlian));
        else if (bean.getPayWayCode().equals("22"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_yinhangqia));
        else
            iv_icon.setImageDrawable(null);


        TextView tv_paytype = convertView.findViewById(R.id.tv_paytype);
        tv_paytype.setText(bean.getPayWayName());

        ImageView iv_select = convertView.findViewById(R.id.iv_select);
        // The selected row gets pay_typees and every other row gets pay_types, so only one marker
        // shows at a time.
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
