/*
 * Looks up every view of one student card row once, when the holder is built, and exposes them as
 * public fields for the binding code to fill. Each tv_ field is a TextView whose meaning comes
 * from the layout. ll_studentcardinfo_item3 is typed as a plain View, so any container fits there
 * and setVisibility alone shows or hides it.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;

/**
 * One row of item_studentcardsearch_info; ll_studentcardinfo_item3 is the section that
 * tv_spreadandshrink expands and collapses.
 */
public class StudentCardInfoHolder extends RecyclerView.ViewHolder {
    public TextView tv_mz, tv_jg, tv_sfzhm, tv_lxdh, tv_jdzz, tv_xxmc, tv_xjh, tv_xsbm, tv_xsxm, tv_xb, tv_xszt, tv_spreadandshrink;
    public View ll_studentcardinfo_item3;

    public StudentCardInfoHolder(View itemView) {
        super(itemView);
        tv_mz = itemView.findViewById(R.id.tv_mz);
        tv_jg = itemView.findViewById(R.id.tv_jg);
        tv_sfzhm = itemView.findViewById(R.id.tv_sfzhm);
        tv_lxdh = itemView.findViewById(R.id.tv_lxdh);
        tv_jdzz = itemView.findViewById(R.id.tv_jdzz);
        tv_xxmc = itemView.findViewById(R.id.tv_xxmc);
        tv_xjh = itemView.findViewById(R.id.tv_xjh);
        tv_xsbm = itemView.findViewById(R.id.tv_xsbm);
        tv_xsxm = itemView.findViewById(R.id.tv_xsxm);
        tv_xb = itemView.findViewById(R.id.tv_xb);
        tv_xszt = itemView.findViewById(R.id.tv_xszt);
        tv_spreadandshrink = itemView.findViewById(R.id.tv_spreadandshrink);
        ll_studentcardinfo_item3 = itemView.findViewById(R.id.ll_studentcardinfo_item3);
    }
}
