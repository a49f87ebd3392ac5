/*
 * Base fragment that builds its view from a ViewBinding supplied by a subclass, tracks Rx
 * subscriptions and drives list paging. onCreateView calls initBinding, then init with the saved
 * state, falling back to the fragment arguments when there is none, then initStatusBar.
 * Subscriptions added through addDisposable are disposed in onDestroyView, where the binding is
 * also cleared. After each page load, showEmptyView updates mPage, the adapter's empty or footer
 * view and the SmartRefreshLayout state.
 */
package com.prinolix.qrcode.jiangxi_jian.parent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.seldeno.sdk.channel.ykcsj.R;
import com.blankj.ALog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.qrcode.jiangxi_jian.util.ListTextUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseBindFragment<T extends ViewBinding> extends Fragment {

    /**
     * Set in onAttach by casting the host activity, so a host that is not a ParentActivity throws
     * ClassCastException there.
     */
    protected ParentActivity mActivity;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public T binding;
    /**
     * Created lazily by addDisposable and set back to null by unsubscribe, so the next add starts
     * a fresh container.
     */
    private CompositeDisposable mCompositeDisposable;
    public int scrollTopY = 0;
    /**
     * Page number for the next request; showEmptyView moves it forward, so subclasses read it when
     * building a request.
     */
    public int mPage = 1;

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected abstract void init(@NonNull View view, @Nullable Bundle savedInstanceState);

    public View inflateView(@LayoutRes int layoutResId) {
        // Inflates with no parent, so the root's layout params are not applied; both callers set
        // them right after.
        return LayoutInflater.from(mActivity).inflate(layoutResId, null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (ParentActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = initBinding();
        View view = binding.getRoot();
        // On a first creation there is no saved state, so init receives the arguments instead.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        init(view, savedInstanceState);
        initStatusBar();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        unsubscribe();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ALog.d(BaseBindFragment.this.getClass().getSimpleName() + "----->onViewCreated()");
    }

    protected abstract T initBinding();

    protected void initStatusBar() {

    }

    private View getEmptyView(String... hintStr) {
        View emptyView = inflateView(R.layout.layout_state);
        emptyView.setOnClickListener(v -> {
            ALog.i("下拉emptyView可以刷新");
        });
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the first hint string is used, and any others are ignored.
        if (hintStr != null && hintStr.length > 0)
            ListTextUtil.setTextIfNotEmpty(emptyView.findViewById(R.id.tv_empty), hintStr[0]);
        return emptyView;
    }

    private View getNoMoreView(String... hintStr) {
        View footView = inflateView(R.layout.layout_state);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Uses the same layout as the empty view, but hides the icon and sets no click listener.
        footView.findViewById(R.id.icon_empty).setVisibility(View.GONE);
        if (hintStr != null && hintStr.length > 0)
            ListTextUtil.setTextIfNotEmpty(footView.findViewById(R.id.tv_empty), hintStr[0]);
        return footView;
    }

    public <T> void showEmptyView(List<T> list,
                                  BaseRecyclerAdapter<T> adapter,
                                  SmartRefreshLayout refreshLayout,
                                  boolean isRefresh,
                                  boolean noMoreData, String... hintStr) {

        // For an empty list, load-more is turned off, and both the refresh and load-more
        // indicators are finished whichever request ran.
        if (ListTextUtil.isListEmpty(list)) {
            adapter.setEmptyView(getEmptyView(hintStr));
            if (refreshLayout != null) {//更新刷新控件状态
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {//有数据
            if (isRefresh) {//下拉刷新
                // A refresh has just loaded page 1, so the next page is 2. Example: after a
                // refresh mPage is 2, a load-more with more data makes it 3, and a load-more with
                // noMoreData leaves it at 3.
                mPage = 2;
            } else {// 没有更多数据 或者 加载下一页
                if (!noMoreData) {//不是没有更多数据的情况
                    mPage++;
                }
            }
            if (refreshLayout != null) {//更新刷新控件状态
                refreshLayout.setEnableLoadMore(!noMoreData);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                if (noMoreData) {
                    adapter.removeAllFooterView();
                    // Replaces any earlier footer; hintStr is not passed on, so the footer keeps
                    // the layout's own text.
                    adapter.setFooterView(getNoMoreView());//加载没有更多数据的提示footview
                }
            }
        }
        ALog.i(adapter.getEmptyViewCount() + "---adapter.getEmptyViewCount()___下一次请求的分页数：" + mPage);
    }


    public void unsubscribe() {
        if (mCompositeDisposable != null) {
            // dispose cancels every held subscription and leaves this container rejecting new
            // ones, which is why the field is nulled so addDisposable builds another.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
