/*
 * Base adapter over BaseQuickAdapter that keeps the RecyclerView it is attached to. It hands
 * subclasses a position counted from the first data row. The library's two-argument convert is
 * routed to an abstract three-argument convert. Holders with no adapter position are skipped, and
 * the header count is subtracted from the position.
 */
package com.prinolix.qrcode.jiangxi_jian.parent;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseRecyclerAdapter.BindingViewHolder> {

    private List<T> list;
    public RecyclerView recyclerView;

    protected BaseRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        this.list = data;

        // A zero layout id leaves whatever value the superclass constructor put in mLayoutResId.
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }


    public static class BindingViewHolder extends BaseViewHolder {

        public BindingViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Held only while attached; onDetachedFromRecyclerView clears it back to null.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    protected void convert(@NonNull BindingViewHolder helper, T item) {
        int position = helper.getAdapterPosition();
        // NO_POSITION means the holder has no adapter position yet, so nothing is bound.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example: with one header view, adapter position 3 reaches the subclass as data position
        // 2.
        convert(helper, item, position - this.getHeaderLayoutCount());
    }

    public abstract void convert(BindingViewHolder holder, T item, int position);
}
