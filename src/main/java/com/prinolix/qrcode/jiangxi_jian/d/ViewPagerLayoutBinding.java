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

/**
 * Only the root is kept. The other views are looked up in bind just to confirm that they exist.
 */
public final class ViewPagerLayoutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The child views are checked by bind but not stored in fields.
     */
    private ViewPagerLayoutBinding(@NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout linearLayout, @NonNull ViewPagerIndicator viewPagerIndicator, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewPager viewPager) {
        this.rootView = nestedScrollView;
    }

    @NonNull
    public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated unattached; it is added to the parent only when z is true, and then
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.view_pager_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewPagerLayoutBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.home_title_layout;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.home_title_layout);
        if (linearLayout != null) {
            i = R.id.top_pager_indic;
            ViewPagerIndicator viewPagerIndicator = (ViewPagerIndicator) view.findViewById(R.id.top_pager_indic);
            if (viewPagerIndicator != null) {
                i = R.id.title_scan_image;
                ImageView imageView = (ImageView) view.findViewById(R.id.title_scan_image);
                if (imageView != null) {
                    i = R.id.news_recycler;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.news_recycler);
                    if (recyclerView != null) {
                        i = R.id.refreshLayout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
                        if (smartRefreshLayout != null) {
                            i = R.id.top_pager;
                            ViewPager viewPager = (ViewPager) view.findViewById(R.id.top_pager);
                            if (viewPager != null) {
                                // The root must be a NestedScrollView, or this cast throws
                                // ClassCastException.
                                return new ViewPagerLayoutBinding((NestedScrollView) view, linearLayout, viewPagerIndicator, imageView, recyclerView, smartRefreshLayout, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; checks run in the order above, so only the first
        // missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
