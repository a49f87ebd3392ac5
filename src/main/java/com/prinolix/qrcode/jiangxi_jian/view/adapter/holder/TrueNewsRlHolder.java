/*
 * Caches the title, summary, time and picture views of a news row. The field names are shorter
 * than the layout ids they read; for example, tv_title holds R.id.tv_news_title.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;

/**
 * The views of one home news row.
 */
public class TrueNewsRlHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_info;
    public TextView tv_time;
    public ImageView iv_img;

    public TrueNewsRlHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_news_title);
        tv_info = itemView.findViewById(R.id.tv_news_info);
        tv_time = itemView.findViewById(R.id.tv_news_time);
        iv_img = itemView.findViewById(R.id.iv_news_img);
    }
}
