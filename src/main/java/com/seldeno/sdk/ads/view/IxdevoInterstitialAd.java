/*
 * Interstitial ad view that shows the first ad's creative as an image. initialize inflates the
 * layout and wires the image to open the ad link. It also wires the close button to queue
 * close-tracking GETs and detach the view. showContent reports receipt, picks the creative URL,
 * preferring video over image, and posts a Glide load through updateHandler. ads, response,
 * updateHandler and onTouchListener are inherited state.
 */
package com.seldeno.sdk.ads.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.sdk.R;
import com.seldeno.sdk.ads.models.bean.YKAdResponse;
import com.seldeno.sdk.core.constants.YKAdMessage;
import com.seldeno.sdk.core.managers.YKReqManager;
import com.seldeno.sdk.core.net.YKThreadExecutor;
import com.seldeno.sdk.core.ykutil.YkLogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Hashtable;
import java.util.List;

public class IxdevoInterstitialAd extends IxdevoAdsView {

    private ImageView contentImage;
    private TextView tvClose;

    public IxdevoInterstitialAd(Context context, String token,
                                String slotId, Hashtable<String, Float> extras,
                                boolean inCenter) {
        super(context, token, slotId, extras, inCenter);
    }

    protected void initialize(Context context) {
        YkLogUtil.d("initialize InterstitialAdView");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Clearing children first keeps repeated initialize calls from stacking a second copy of
        // the layout.
        removeAllViews();
        inflater.inflate(R.layout.layout_interstitial, this, true);
        contentImage = findViewById(R.id.content_image);
        // If the inherited touch listener returns true, it consumes the event and the click
        // listener below never fires.
        contentImage.setOnTouchListener(onTouchListener);
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a response exists are ignored.
                if (response != null) {
                    openLink();
                }
            }
        });

        tvClose = findViewById(R.id.tvClose);
        tvClose.setVisibility(GONE);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close tracking uses the first ad only, the same one showContent displays.
                YKAdResponse.AdsBean adsBean = ads.get(0);
                if (adsBean!=null){
                    List<String> closeUrls = adsBean.getClose_url();
                    if (closeUrls!=null&&closeUrls.size()>0){
                        for (final String closeUrl : closeUrls) {
                            // Each close URL is requested on a background task, so the view is
                            // removed without waiting for the requests.
                            YKThreadExecutor.getInstance().addTask(new Runnable() {
                                @Override
                                public void run() {
                                    YKReqManager.getInstance().get(closeUrl);
                                }
                            });
                        }
                    }
                }
                // Removal happens only while the view is attached to a parent.
                if (getParent() != null){
                    ((ViewGroup)getParent()).removeView(IxdevoInterstitialAd.this);
                }
            }
        });

    }

    @Override
    public void onCancelDownload() {

    }

    @Override
    public void onConfirmDownload() {

    }

    @Override
    protected void showContent() {
        // A null or empty list returns silently, while a null first entry reports error 10000 "NO
        // ADS".
        if (ads == null || ads.isEmpty()) return;
        YKAdResponse.AdsBean adsBean = ads.get(0);
        if (adsBean == null) {
            onAdError(new YKAdMessage(10000, "NO ADS"));
            return;
        }

        // Receipt is reported before the image loads, so a later Glide failure does not undo it.
        onAdReceive();
        // Stays null when the ad has neither a video nor an image creative.
        String imageUrl = null;
        if (adsBean.getCreative_video()!=null){
            imageUrl =  adsBean.getCreative_video().getCreative_url();
        }else if (adsBean.getCrativeImg()!=null){
            imageUrl = adsBean.getCrativeImg().getCreative_url();
        }
        // Only exceptions thrown while posting are caught here; errors inside the posted runnable
        // occur later and bypass this catch.
        try {
            final String url = imageUrl;
            // Glide's into must run on the main thread, so the load is handed to updateHandler
            // instead of running here.
            updateHandler.post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(contentImage).load(url)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    YkLogUtil.e("onLoadFailed " +e);
                                    // Returning false lets Glide apply its default failure
                                    // handling; the failure is logged but not reported through
                                    // onAdError.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide set the loaded drawable on
                                    // contentImage.
                                    return false;
                                }
                            })
                            .into(contentImage);
                }
            });

        } catch (Exception e) {
            YkLogUtil.e("interstitial showContent ioError = " + e.toString());
            onAdError(new YKAdMessage(10000, "render error"));
        }
    }
}
