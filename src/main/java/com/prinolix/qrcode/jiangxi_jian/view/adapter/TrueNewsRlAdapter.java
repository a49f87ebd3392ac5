/*
 * Binds a list of TrueNewsBean to RecyclerView rows through TrueNewsRlHolder. setNewsList swaps in
 * the caller's list and setItemClickListener stores the listener. Neither tells the view, so a new
 * list shows only after a notify call.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.toolbean.TrueNewsBean;
import com.prinolix.qrcode.jiangxi_jian.util.ServerUrl;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.holder.TrueNewsRlHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home news list: title, summary, time and picture per row; a tap reports the row's position.
 */
public class TrueNewsRlAdapter extends RecyclerView.Adapter<TrueNewsRlHolder> {
    private final Context context;
    /**
     * Empty at start, so the count is 0 before any data arrives.
     */
    private List<TrueNewsBean> newsList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public TrueNewsRlAdapter(Context context) {
        this.context = context;
    }

    public void setNewsList(List<TrueNewsBean> newsList) {
        this.newsList = newsList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public TrueNewsRlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrueNewsRlHolder(LayoutInflater.from(context).inflate(R.layout.listitem_true_news, parent, false));
    }

    @Override
    public void onBindViewHolder(TrueNewsRlHolder holder, int position) {
        TrueNewsBean bean = newsList.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_info.setText(bean.getInfo());
        holder.tv_time.setText(bean.getTime());
        // Glide shows the placeholder until the image arrives. Starting a new load into the same
        // ImageView cancels the earlier one, which keeps recycled rows from showing another row's
        // picture.
        Glide.with(context).load(ServerUrl.apply(bean.getImg())).placeholder(R.drawable.home_image_placeholder).into(holder.iv_img);
        // The position is read at tap time, not at bind time, so the reported index stays right
        // after items move. A tap before setItemClickListener throws NullPointerException.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }
}
