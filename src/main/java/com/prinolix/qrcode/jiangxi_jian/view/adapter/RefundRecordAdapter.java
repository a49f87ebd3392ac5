/*
 * Binds refund records to RecyclerView rows, each row showing the amount, a formatted time and a
 * coloured status label. onCreateViewHolder inflates a row and its holder looks up the three views
 * once; onBindViewHolder then fills them from the bean at that position. Tapping the status of a
 * failed record opens a dialog on the hosting ParentActivity showing the audit remark.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.util.DecimalUtil;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.RefundRecordsListBean;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;

import java.util.List;

public class RefundRecordAdapter extends RecyclerView.Adapter<RefundRecordAdapter.RefundRecordViewHolder> {

    /**
     * Backing list held by reference. Replacing it with setListBeans does not notify the
     * RecyclerView, so the caller must call a notify method afterwards.
     */
    private List<RefundRecordsListBean.ListBean> listBeans;

    /**
     * Must be a ParentActivity, because the status click handler casts it to one.
     */
    private Context context;

    public RefundRecordAdapter(Context context, List<RefundRecordsListBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void setListBeans(List<RefundRecordsListBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @Override
    public void onBindViewHolder(RefundRecordViewHolder refundRecordViewHolder, int position) {
        RefundRecordsListBean.ListBean bean = listBeans.get(position);
        // refundAmount and 100.00 are both passed to DecimalUtil.divide2, and its result is shown
        // as-is.
        refundRecordViewHolder.tvAmount.setText(DecimalUtil.divide2(bean.refundAmount, 100.00));
        // createTime is read as epoch milliseconds and formatted as "yyyy-MM-dd HH:mm" by
        // TimeUtils.millis2String.
        refundRecordViewHolder.tvTime.setText(TimeUtils.millis2String(bean.createTime, "yyyy-MM-dd HH:mm"));

        // Statuses "0" and "1" show the same text but in different colours, and "2" and "3" each
        // have their own text and colour.
        if ("0".equalsIgnoreCase(bean.auditStatus)) {
            refundRecordViewHolder.tvStatus.setText("退款中");
            refundRecordViewHolder.tvStatus.setTextColor(Color.parseColor("#0000ff"));
        } else if ("1".equalsIgnoreCase(bean.auditStatus)) {
            refundRecordViewHolder.tvStatus.setText("退款中");
            refundRecordViewHolder.tvStatus.setTextColor(Color.parseColor("#00ff00"));
        } else if ("2".equalsIgnoreCase(bean.auditStatus)) {
            refundRecordViewHolder.tvStatus.setText("退款失败");
            refundRecordViewHolder.tvStatus.setTextColor(Color.parseColor("#ff0000"));
        } else if ("3".equalsIgnoreCase(bean.auditStatus)) {
            refundRecordViewHolder.tvStatus.setText("退款完成");
            refundRecordViewHolder.tvStatus.setTextColor(Color.parseColor("#0000ff"));
        } else {
            // An unknown status blanks the text but leaves the text colour as the recycled holder
            // last had it.
            refundRecordViewHolder.tvStatus.setText("");
        }
        // The listener is set again on every bind, so it always reads the bean currently bound to
        // this holder. Taps on records whose status is not "2" do nothing.
        refundRecordViewHolder.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//退款失败
                if ("2".equals(bean.auditStatus)) {
                    ((ParentActivity) context).showTitleAlertDialog("失败原因", bean.auditRemark, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((ParentActivity) context).dissmissProgress();
                        }
                    });
                }
            }
        });
    }

    @Override
    public RefundRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_refund_record_item, parent, false);
        return new RefundRecordViewHolder(view);
    }

    /**
     * Caches the three TextViews so binding does not search the row layout again.
     */
    class RefundRecordViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvStatus;
        TextView tvTime;

        public RefundRecordViewHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
