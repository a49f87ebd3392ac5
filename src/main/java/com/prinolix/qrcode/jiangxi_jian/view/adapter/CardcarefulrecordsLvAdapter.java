/*
 * Fills a list of card review records, one row per ReviewListBean, followed by a single footer
 * row. getCount reports the list size plus one, and getView returns the footer for the position
 * equal to that size, so records take positions 0 to size-1. Each record row keeps its four
 * TextViews in a ViewHolder stored as the view's tag, and getView reads that tag back when a row
 * view is recycled.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DateUtils;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.QueryCardCarefulBean;

import java.util.ArrayList;

public class CardcarefulrecordsLvAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read on every getView call; the adapter keeps a reference to the caller's list rather than
     * copying or reloading it.
     */
    private ArrayList<QueryCardCarefulBean.ReviewListBean> reviewListBeans;


    public CardcarefulrecordsLvAdapter(Context context, ArrayList<QueryCardCarefulBean.ReviewListBean> reviewListBeans) {
        this.reviewListBeans = reviewListBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // one extra row for the footer
        return reviewListBeans.size()+1;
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
    public View getView(int position, View view, ViewGroup parent) {
        // With 3 records, getCount is 4 and position 3 lands here and yields the footer, while
        // positions 0 to 2 fall through to the record rows.
        if(position==reviewListBeans.size()){
            return LayoutInflater.from(context).inflate(R.layout.listitem_footer, parent, false);
        }
        QueryCardCarefulBean.ReviewListBean reviewListBean = reviewListBeans.get(position);
        ViewHolder viewHolder;
        // A recycled view that is a TextView gets a fresh row layout, just as a null one does, so
        // its tag is never read as a ViewHolder.
        if (view == null || view instanceof TextView) {
            view = LayoutInflater.from(context).inflate(R.layout.listitem_cardcareful, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvType = view.findViewById(R.id.tv_item_type);
            viewHolder.tvProgress = view.findViewById(R.id.tv_item_progress);
            viewHolder.tvCardNo = view.findViewById(R.id.tv_item_cardnum);
            viewHolder.tvTime = view.findViewById(R.id.tv_item_time);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (reviewListBean.getType().equals("STUDENT")){
            viewHolder.tvType.setText("学生卡");
        } else if (reviewListBean.getType().equals("OLD")){
            viewHolder.tvType.setText("老年卡");
        }
        viewHolder.tvCardNo.setText(reviewListBean.getCardNo());
        viewHolder.tvTime.setText(DateUtils.formatDate(reviewListBean.getSubmitDate(),"yyyy-MM-dd HH:mm:ss"));
        // Statuses "01" and "02" each show their own text in orange; any other value, including an
        // unknown code, shows the exception text in red.
        if (reviewListBean.getStatus().equals("01")){
            viewHolder.tvProgress.setText("审核通过");
            viewHolder.tvProgress.setTextColor(context.getResources().getColor(R.color.orange));
        } else if (reviewListBean.getStatus().equals("02")){
            viewHolder.tvProgress.setText("年审完成");
            viewHolder.tvProgress.setTextColor(context.getResources().getColor(R.color.orange));
        }else {
            viewHolder.tvProgress.setText("年审异常");
            viewHolder.tvProgress.setTextColor(context.getResources().getColor(R.color.red));
        }
        // Setting the tag on every pass attaches the holder to a newly inflated row; for a reused
        // row it stores the same holder again.
        view.setTag(viewHolder);
        return view;
    }

    class ViewHolder {
        TextView tvType;
        TextView tvProgress;
        TextView tvCardNo;
        TextView tvTime;

    }
}
