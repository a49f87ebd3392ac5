/*
 * Feeds a ViewPager one ImageView per news item; instantiateItem builds each page on demand and
 * destroyItem removes it. setImageList replaces the whole list. Because getItemPosition always
 * answers POSITION_NONE, notifyDataSetChanged after a new list makes the pager rebuild every page
 * rather than keep stale images.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityNewsAndAdvertiseWeb;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;
import com.prinolix.qrcode.jiangxi_jian.util.ServerUrl;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banners, one page per item with its contentImage; a tap opens the item's page. The
 * "no image" item is a placeholder page.
 */
public class HomeTopPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is 0 before the first setImageList. The setter keeps the caller's
     * list object itself, not a copy.
     */
    private List<QueryNewsListItem> imageList = new ArrayList<>();

    public HomeTopPagerAdapter(Context context) {
        this.context = context;
    }

    public void setImageList(List<QueryNewsListItem> imageList) {
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object instantiateItem returns is the ImageView itself, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QueryNewsListItem item = imageList.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The check runs before any load, so a placeholder item gets no network request and no
        // click listener.
        if ("no image".equals(item.getContentImage())) {
            imageView.setImageResource(R.drawable.home_image_placeholder);
        } else {
            // The address goes through ServerUrl.apply, so the server.url override redirects
            // banner images too.
            Glide.with(context).load(ServerUrl.apply(item.getContentImage())).placeholder(R.drawable.home_image_placeholder).into(imageView);
            imageView.setOnClickListener(v -> {
                // The click casts the context to ParentActivity, so the adapter must be built with
                // such an activity, not an application context.
                Bundle bundle = new Bundle();
                bundle.putString("contentid", item.getContentId());
                bundle.putString("title", item.getContentName());
                ((ParentActivity) context).transAty(ActivityNewsAndAdvertiseWeb.class, bundle);
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
