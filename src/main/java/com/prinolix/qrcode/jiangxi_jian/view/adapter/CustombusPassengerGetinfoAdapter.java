/*
 * Lists the saved passengers read from DbCustombusHelper and lets each one be deleted. The list is
 * loaded in the constructor and replaced only after a delete, when it is queried again and the
 * list view is refreshed. Rows therefore show the database contents as of the last query. A row
 * view is inflated only when none is offered for recycling, and its child views are looked up
 * again on each call.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.db.DbCustombusHelper;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;
import com.prinolix.qrcode.jiangxi_jian.toolbean.custombus.PassenerInfoBean;

import java.util.ArrayList;

public class CustombusPassengerGetinfoAdapter extends BaseAdapter {

    private DbCustombusHelper dbCustombusHelper;
    private ArrayList<PassenerInfoBean> passenerInfoBeans;
    private ParentActivity activity;
    public CustombusPassengerGetinfoAdapter(DbCustombusHelper dbCustombusHelper, ParentActivity activity){
        this.activity=activity;
        this.dbCustombusHelper=dbCustombusHelper;
        passenerInfoBeans=dbCustombusHelper.queryAllPassengers();
    }

    @Override
    public int getCount() {
        // A null result from the query is treated as an empty list.
        if (passenerInfoBeans==null){
            return 0;
        }
        return passenerInfoBeans.size();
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
        if (convertView==null){
            convertView=LayoutInflater.from(activity).inflate(R.layout.listitem_custombus_passenginfo_get,parent,false);
        }
        TextView tvName=convertView.findViewById(R.id.tv_passname_passget);
        TextView tvIdcard=convertView.findViewById(R.id.tv_idcard_passget);
        TextView tvPhone=convertView.findViewById(R.id.tv_phone_passget);
        TextView tvSex=convertView.findViewById(R.id.tv_sex_passget);

        tvName.setText(passenerInfoBeans.get(position).getName());
        // The ID card number is inserted into the str_idcard format string rather than shown on
        // its own.
        tvIdcard.setText(String.format(activity.getString(R.string.str_idcard),passenerInfoBeans.get(position).getIdcard()));
        tvSex.setText(passenerInfoBeans.get(position).getSex());
        tvPhone.setText(passenerInfoBeans.get(position).getPhone());

        ImageView ivDelete=convertView.findViewById(R.id.iv_delect_passget);
        // delete the passenger, then reload the list from the database
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The passenger is picked by its ID card number, read from the current list at the
                // position captured when this row was last bound. Each getView replaces the
                // listener, so the captured position follows the row's latest bind.
                dbCustombusHelper.deletePassenger(passenerInfoBeans.get(position).getIdcard());
                passenerInfoBeans=dbCustombusHelper.queryAllPassengers();
                notifyDataSetChanged();
            }
        });
        return convertView;

    }
}
