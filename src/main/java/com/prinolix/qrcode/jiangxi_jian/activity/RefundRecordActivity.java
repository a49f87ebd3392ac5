/*
 * Lists the logged-in user's refund records in a pull-to-refresh list. Records are requested
 * through the presenter with the saved login phone on each start and on each pull. The presenter
 * answers through onRecordsLoaded or onLoadFailed. The result is unwrapped twice, because the
 * outer bean's data is a JSON string that is parsed again into the list bean. A non-empty list
 * fills the adapter. An empty list or a failure hides both the list and the refresh layout and
 * shows the text view instead. Once hidden, the list can no longer be pulled, so only the next
 * onStart reloads it.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldeno.sdk.channel.ykcsj.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.mvp.presenter.RefundRecordPresenter;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.RefundRecordDataBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.RefundRecordsListBean;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.RefundRecordAdapter;

import java.util.ArrayList;

public class RefundRecordActivity extends NormalTitleActivity implements RefundRecordPresenter.RefundRecordView {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private RefundRecordAdapter adapter;
    private RefundRecordPresenter presenter;
    private TextView emptyView;

    private void loadRecords() {
        // Needs presenter, which onCreateInitView sets before onStart first runs.
        presenter.requestRefundRecords(sharePreferenceLogin.getLoginPhone());
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_refund_record);
        setTitle("退款记录");
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recycler);
        emptyView = findViewById(R.id.tv_empty);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecords();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty; setListBeans later swaps in the loaded records.
        adapter = new RefundRecordAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Built after the views are bound, so its callbacks always find them set.
        presenter = new RefundRecordPresenter(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen as well as the first start, so the list refreshes
        // after coming back from another screen.
        loadRecords();
    }

    @Override
    public void onRecordsLoaded(JsonObject result) {
        // The spinner is stopped before parsing. This way it ends even on the null-list return or
        // when parsing throws, since the catch only toasts and leaves the views unchanged.
        refreshLayout.setRefreshing(false);
        Gson gson = new Gson();
        try {
            // A null result or a missing data field makes this throw, which ends in the catch
            // below.
            String json = gson.fromJson(result.toString(), RefundRecordDataBean.class).getData();
            RefundRecordsListBean listBean = gson.fromJson(json, RefundRecordsListBean.class);
            // A data string without a list gives null here. The toast then leaves the previous
            // views as they were.
            if (listBean.list == null) {
                ToastUtils.showToast(this, "服务异常");
                return;
            }
            if (!listBean.list.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                // Made visible again because the empty and failure paths hide it.
                refreshLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                adapter.setListBeans(listBean.list);
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText(R.string.state_empty);
            }
        } catch (Exception e) {
            ToastUtils.showToast(this, "服务异常");
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // Stops the spinner first; a pull that fails otherwise keeps spinning.
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText("加载失败");
    }
}
