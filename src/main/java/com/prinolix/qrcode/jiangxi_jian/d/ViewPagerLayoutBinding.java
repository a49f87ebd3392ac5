/*
 * Binds the view_pager_layout screen: inflate creates it, and bind checks in order the title
 * layout, pager indicator, scan image, news recycler, refresh layout and top pager, throwing if
 * one is missing. Only the root NestedScrollView is kept and returned by getRoot.
 */
package com.prinolix.qrcode.jiangxi_jian.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.qrcode.jiangxi_jian.R;

public final class ViewPagerLayoutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    private ViewPagerLayoutBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout homeTitleLayout, @NonNull ViewPagerIndicator topPagerIndic, @NonNull ImageView titleScanImage, @NonNull RecyclerView newsRecycler, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager topPager) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as passing a null parent with attachToParent false, so the view is returned
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; it is added to the parent only when attachToParent is true,
        // and then parent must not be null.
        View root = layoutInflater.inflate(R.layout.view_pager_layout, parent, false);
        // The root is added by hand so bind gets the inflated view; inflating with attach set to
        // true would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerLayoutBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so the exception names the first view that is
        // missing.
        int id = R.id.home_title_layout;
        // Lookups stop at the first null, so at most one missing view is reported per call.
        LinearLayout homeTitleLayout = view.findViewById(R.id.home_title_layout);
        if (homeTitleLayout != null) {
            id = R.id.top_pager_indic;
            ViewPagerIndicator topPagerIndic = view.findViewById(R.id.top_pager_indic);
            if (topPagerIndic != null) {
                id = R.id.title_scan_image;
                ImageView titleScanImage = view.findViewById(R.id.title_scan_image);
                if (titleScanImage != null) {
                    id = R.id.news_recycler;
                    RecyclerView newsRecycler = view.findViewById(R.id.news_recycler);
                    if (newsRecycler != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
                        if (refreshLayout != null) {
                            id = R.id.top_pager;
                            ViewPager topPager = view.findViewById(R.id.top_pager);
                            if (topPager != null) {
                                // The passed view must itself be a NestedScrollView; any other
                                // root type throws ClassCastException here.
                                return new ViewPagerLayoutBinding((NestedScrollView) view, homeTitleLayout, topPagerIndic, titleScanImage, newsRecycler, refreshLayout, topPager);
                            }
                        }
                    }
                }
            }
        }
        // Example: if news_recycler is absent, id was last set to news_recycler, so the message
        // ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
