/*
 * Binds a list of student card records to RecyclerView rows. Before display it masks the phone
 * number and passes the id number through CommonTools.maskPhone. Each row has a label that toggles
 * a detail section open and closed. The label's own text serves as the toggle state.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.CommonTools;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.studentcardsearch.GetStudentCardInfoBean;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.holder.StudentCardInfoHolder;

import java.util.ArrayList;

public class StudentCardInfoRlAdapter extends RecyclerView.Adapter<StudentCardInfoHolder> {
    private Activity context;
    /**
     * The caller's list is kept by reference. getItemCount and binding read it live, so the caller
     * owns later changes to it.
     */
    private ArrayList<GetStudentCardInfoBean.DataBean> dataBeanList;

    public StudentCardInfoRlAdapter(Activity context, ArrayList<GetStudentCardInfoBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public void onBindViewHolder(StudentCardInfoHolder holder, final int position) {
        // Keeps the first 3 characters and everything from index 7 on, and replaces indexes 3 to 6
        // with four asterisks. For example, 13800001111 becomes 138****1111. A value shorter than
        // 7 characters throws StringIndexOutOfBoundsException, and a null value throws
        // NullPointerException.
        String lxdh = dataBeanList.get(position).getLxdh();
        String prefix = lxdh.substring(0, 3);
        String mask = "****";
        String suffix = lxdh.substring(7, lxdh.length());
        lxdh = prefix + mask + suffix;
        String maskedIdNumber = CommonTools.maskPhone(dataBeanList.get(position).getSfzhm());
        holder.tv_mz.setText(dataBeanList.get(position).getMz());
        holder.tv_jg.setText(dataBeanList.get(position).getJg());
        holder.tv_sfzhm.setText(maskedIdNumber);
        holder.tv_lxdh.setText(lxdh);
        holder.tv_jdzz.setText(dataBeanList.get(position).getJdzz());
        holder.tv_xxmc.setText(dataBeanList.get(position).getXxmc());
        holder.tv_xjh.setText(dataBeanList.get(position).getXjh());
        holder.tv_xsbm.setText(dataBeanList.get(position).getXxsbm());
        holder.tv_xsxm.setText(dataBeanList.get(position).getXsxm());
        holder.tv_xb.setText(dataBeanList.get(position).getXb());
        holder.tv_xszt.setText(dataBeanList.get(position).getXszt());

        // The listener is set again on every bind. It compares the label text with two string
        // resources: str_985 expands the section and switches the label to str_deploy, and
        // str_deploy collapses it and switches back. Text matching neither leaves the row
        // unchanged.
        holder.tv_spreadandshrink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.tv_spreadandshrink.getText().toString().equals(context.getString(R.string.str_985)))
                {
                    holder.ll_studentcardinfo_item3.setVisibility(View.VISIBLE);
                    holder.tv_spreadandshrink.setText(context.getString(R.string.str_deploy));
                } else if (holder.tv_spreadandshrink.getText().toString().equals(context.getString(R.string.str_deploy))) {
                    holder.ll_studentcardinfo_item3.setVisibility(View.GONE);
                    holder.tv_spreadandshrink.setText(context.getString(R.string.str_985));
                }
            }
        });
    }

    @Override
    public StudentCardInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //  根据布局生成对应的viewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studentcardsearch_info, parent, false);
        return new StudentCardInfoHolder(view);
    }
}
