/*
 * Shows the prepay methods as rows of icon, name and selection marker. One index,
 * int_paytype_select, is the shared state: setPaytypePosition sets it, getView draws the marker
 * from it and getPaytypeCode reads the code at it. After changing it, the host needs
 * notifyDataSetChanged to redraw.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;
import com.prinolix.qrcode.jiangxi_jian.toolbean.PaytypePrepayBean;

import java.util.ArrayList;

/**
 * List adapter for the purse's pay-type rows; the row at the remembered index carries the selected
 * marker.
 */
public class PaypursePaytypeLvAdapter extends BaseAdapter {
    private Context mycontext;
    private ArrayList<PaytypePrepayBean> paytypePrepayBeans;
    /**
     * Defaults to the first row, so getPaytypeCode gives row 0's code before any choice. With an
     * empty list it throws IndexOutOfBoundsException.
     */
    private int int_paytype_select = 0;

    public PaypursePaytypeLvAdapter(Context mycontext, ArrayList<PaytypePrepayBean> paytypePrepayBeans) {
        this.mycontext = mycontext;
        this.paytypePrepayBeans = paytypePrepayBeans;
    }

    @Override
    public int getCount() {
        return paytypePrepayBeans.size();
    }

    public String getPaytypeCode() {
        return paytypePrepayBeans.get(int_paytype_select).getPayWayCode();
    }

    @Override
    public Object getItem(int position) {
        return paytypePrepayBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mycontext).inflate(R.layout.layout_recharge_paytype_item, parent, false);
        PaytypePrepayBean bean = paytypePrepayBeans.get(position);
        // Every branch sets the icon, null for an unknown code, so a recycled row never keeps an
        // earlier row's icon. A bean with a null code throws NullPointerException at equals.
        ImageView iv_icon = convertView.findViewById(R.id.iv_icon);
        // 20 WeChat, 21 UnionPay, 22 Alipay: the codes the pay launcher knows.
        if (bean.getPayWayCode().equals("20"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_weixin));
        else if (bean.getPayWayCode().equals("21"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_yinlian));
        else if (bean.getPayWayCode().equals("22"))
            iv_icon.setImageDrawable(DrawableUtils.getDrawable(mycontext, R.drawable.pic_zhifubao));
        else
            iv_icon.setImageDrawable(null);
        TextView tv_paytype = convertView.findViewById(R.id.tv_paytype);
        tv_paytype.setText(bean.getPayWayName());
        ImageView iv_select = convertView.findViewById(R.id.iv_select);
        // pay_typees marks the chosen row and pay_types the others. Both branches set a drawable,
        // so recycled rows always redraw their marker.
        iv_select.setImageDrawable(DrawableUtils.getDrawable(mycontext,
                int_paytype_select == position ? R.drawable.pay_typees : R.drawable.pay_types));
        return convertView;
    }

    /**
     * Takes any int without a bounds check; an index outside the list makes getPaytypeCode throw.
     * Nothing is redrawn by this call alone.
     */
    public void setPaytypePosition(int int_paytype_select) {
        this.int_paytype_select = int_paytype_select;
    }
}
