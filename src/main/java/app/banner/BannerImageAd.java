/*
 * Shows a banner image ad inside a caller-owned container. loadImage replaces the container's
 * contents with a full-size image view at once, then fetches the bitmap through ApiClient. On
 * success it sets the image, reports onAdShow and only then makes the image clickable; on any
 * failure it reports onAdFailed.
 */
package app.banner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.net.ApiClient;
import app.net.ImageLoadCallback;
import app.util.StringUtils;

import com.talmelin.listener.MpWeexListener;
import com.talmelin.ui.DetailPageActivity;

public class BannerImageAd {
    public int width;
    public int height;
    public String imageUrl;
    public String pageUrl;
    public Activity activity;
    public BannerAdListener listener;
    public MpWeexListener mpWeexListener;
    public ViewGroup container;

    // preTimes is accepted but not used
    public BannerImageAd(ViewGroup container, Activity context, String creativeUrl, String redirectUrl, int width, int height, int preTimes, MpWeexListener mpWeexListener, BannerAdListener bannerListener) {
        this.container = container;
        this.activity = context;
        // creativeUrl is the image that gets loaded; redirectUrl is kept as pageUrl, the click
        // target.
        this.imageUrl = creativeUrl;
        this.pageUrl = redirectUrl;
        this.width = width;
        this.height = height;
        this.mpWeexListener = mpWeexListener;
        this.listener = bannerListener;
    }

    /**
     * Removes every child of the container, including views not added by this class.
     */
    public void clear() {
        if (container != null) {
            container.removeAllViews();
        }
    }


    public void loadImage() {
        try {
            // Clearing first means repeated loads leave a single banner layout in the container.
            container.removeAllViews();
            RelativeLayout layout = new RelativeLayout(activity);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setPadding(0, 0, 0, 0);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            layout.addView(imageView);

            // The layout is attached before the bitmap arrives, so the container shows an empty
            // image view until then.
            container.addView(layout);

            ApiClient.getInstance().loadBitmap(imageUrl, width, height, new ImageLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        // onAdShow fires as soon as the bitmap is set, before the click listener
                        // below exists.
                        listener.onAdShow();
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (StringUtils.isEmpty(pageUrl) || !pageUrl.startsWith("mpweex://")) {
                                    activity.startActivity(new Intent(activity, DetailPageActivity.class).putExtra("pageUrl", pageUrl));
                                    listener.onAdClick();
                                } else {
                                    if (mpWeexListener != null) {
                                        mpWeexListener.onOpenMpWeexLink(pageUrl);
                                    }
                                    listener.onAdClick();
                                }
                            }
                        });
                    } else {
                        listener.onAdFailed(100400, "图片加载失败");
                    }
                }

                @Override
                public void onFailure(String errCode, String msg) {
                    // Error codes are parsed to int: an empty one becomes 100400, and an
                    // unparsable code such as "timeout" also falls back to 100400.
                    if (StringUtils.isEmpty(errCode)) {
                        errCode = "100400";
                    }
                    try {
                        int code = Integer.parseInt(errCode);
                        listener.onAdFailed(code, msg);
                    } catch (Exception ex) {
                        listener.onAdFailed(100400, msg);
                    }
                }
            });
        } catch (Exception e) {
            // Covers a null container or a failure while building the views or starting the load.
            listener.onAdFailed(100400, e.toString());
        }
    }
}
