/*
 * Loads one native ad from the KsAdSDK and shows its first image as a banner inside a
 * YKBannerView. load only hands over to the base adapter when the SDK classes are on the
 * classpath. handle makes the layout visible and calls requestAd, which starts the SDK and asks
 * for a single ad. On success the adapter registers the layout for clicks, then builds an
 * ImageView on the UI thread and attaches it with computed layout params. Each outcome goes
 * through a small wrapper that logs and then calls the matching base reporting method (ADReceive,
 * ADPresenter, ADClick or ADError).
 */
package com.ixdevo.agg_ks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.seldeno.sdk.core.YKAdAdapter;
import com.seldeno.sdk.core.ads.banner.YKBannerView;
import com.seldeno.sdk.core.constants.YKAdMessage;
import com.seldeno.sdk.core.managers.YKChannelRegistryManager;
import com.seldeno.sdk.core.pi.IYKAdListener;
import com.seldeno.sdk.core.ykutil.YKAggUtil;
import com.seldeno.sdk.core.ykutil.YKUiUtil;
import com.seldeno.sdk.core.ykutil.YkLogUtil;
import com.bumptech.glide.Glide;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class KSBannerAdapter extends YKAdAdapter<YKBannerView> {

    private static final String TAG = "快手banner广告";
    private IYKAdListener bannerListener = null;

    @Override
    protected int networkType() {
        return 181;
    }

    @Override
    public void load(YKChannelRegistryManager manager) {
        try {
            // Class.forName throws when the SDK is not bundled. Catching it skips super.load, so
            // no request is ever made for this channel.
            Class.forName("com.kwad.sdk.api.KsAdSDK");
            super.load(manager);
        } catch (Exception e) {
            YkLogUtil.e("快手banner广告未加入快手 failed e = " + e.toString());
            return;
        }
    }

    /**
     * Called from handle only after adsLayoutReference has been checked non-null. Its context is
     * read directly here.
     */
    public void requestAd(final YKBannerView adsLayout) {
        int adNum = 1;
        // Records the request before any result arrives, so a later error or receive always has a
        // matching request.
        pushOnReq();
        KSAdManagerHolder.init(adsLayoutReference.get().getContext(), ration.mapper_dsp_media_id, YKAggUtil.getAppName(adsLayoutReference.get().getContext()), YkLogUtil.isDebug);
        // The slot id must parse as a long. Otherwise NumberFormatException leaves requestAd
        // before the SDK is asked for anything.
        KsScene scene = new KsScene.Builder(Long.parseLong(ration.mapper_dsp_slot_id))
                .adNum(adNum).build();
        // A null load manager means the SDK cannot serve requests, so this is reported as error -1
        // and nothing is loaded.
        if (KsAdSDK.getLoadManager() == null) {
            onNoAD(new YKAdMessage(-1, "快手广告配置失败"));
            return;
        }
        // The listener methods run asynchronously after loadNativeAd returns.
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                onNoAD(new YKAdMessage(code, msg));
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
                if (adList != null && !adList.isEmpty()) {

                    // 取消倒计时
                    adsLayout.stopCountDown();
                    // 标识广告加载成功
                    onAdPresent();

                    if (adsLayout == null || adsLayout.getContext() == null) {
                        return;
                    }
                    // adNum is 1, so only the first ad is used, even if the list holds more.
                    final KsNativeAd ksFeedAd = adList.get(0);
                    List<View> clickViews = new ArrayList<>();
                    // The whole banner layout is the only click target, so a tap anywhere on it
                    // reaches onAdClicked.
                    clickViews.add(adsLayout);
                    ksFeedAd.registerViewForInteraction(adsLayout, clickViews, new KsNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                            YkLogUtil.d("快手banner广告" + '\t' + ksNativeAd.getAppName() + "被点击");
                            // 广告被点击
                            onAdClick();
                        }

                        @Override
                        public void onAdShow(KsNativeAd ksNativeAd) {
                            YkLogUtil.d("快手banner广告" + '\t' + ksNativeAd.getAppName() + "被展示");
                        }

                        @Override
                        public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                            return false;
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }
                    });

                    ((Activity) adsLayout.activityReference.get()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // getImageView returns null on any failure; addView then reports an
                            // error instead of showing the banner.
                            ImageView imageView = getImageView(adsLayout.getContext(), ksFeedAd);
                            addView(adsLayout, imageView);
                        }
                    });

                } else {
                    onNoAD(new YKAdMessage(-1, "快手banner广告广告数据为空"));
                }
            }
        });
    }

    /**
     * Uses the first entry of the ad's image list. Any exception, such as an empty list, is logged
     * and reported as a render failure, and null is returned. FIT_XY stretches the image to the
     * layout params from getKSBannerLayoutParams. Glide loads the URL asynchronously, so the view
     * can be attached before the image appears.
     */
    private ImageView getImageView(Context context, KsNativeAd ksFeedAd) {
        try {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            KsImage ksImage = ksFeedAd.getImageList().get(0);
            //设置advertiseImg
            YkLogUtil.d("快手banner广告" + '\t' + ksImage.getImageUrl() + '\t' + ksImage.getWidth() + '\t' + ksImage.getHeight());
            Glide.with(imageView).load(ksImage.getImageUrl()).into(imageView);
            return imageView;
        } catch (Exception e) {
            YkLogUtil.e("快手banner广告" + '\t' + e.getLocalizedMessage());
            onNoAD(new YKAdMessage(-1, "渲染失败"));
            return null;
        }
    }

    /**
     * Runs the base handling first. It then requests an ad only while both the layout and its
     * activity are alive, since requestAd later casts that activity and runs on it.
     */
    @Override
    public void handle() {
        super.handle();
        YKBannerView adsLayout = adsLayoutReference.get();
        if (adsLayout == null) return;
        adsLayout.setVisibility(View.VISIBLE);
        Activity activity = (Activity) adsLayout.activityReference.get();
        if (activity == null) {
            return;
        }
        requestAd(adsLayout);
    }

    /**
     * Clears the layout first so that only one banner is shown at a time. onAdShowed fires when
     * the view is attached, not when its image finishes loading.
     */
    private void addView(YKBannerView adsLayout, View bannerView) {
        if (bannerView != null) {
            adsLayout.removeAllViews();
            FrameLayout.LayoutParams layoutParams = getKSBannerLayoutParams(adsLayout.getContext());
            adsLayout.addView(bannerView, layoutParams);
            onAdShowed();
        } else {
            onNoAD(new YKAdMessage(-1, "生成广告失败"));
        }

    }

    /**
     * Size order: expressViewWidth/Height in dp, then the ration size in dp, then full screen
     * width at a 6.4:1 ratio (1080 px wide gives round(168.75) = 169 px high); an unset express
     * height takes the same ratio of the express width. The fallback needs context to be an
     * Activity.
     */
    private FrameLayout.LayoutParams getKSBannerLayoutParams(Context context) {
        FrameLayout.LayoutParams layoutParams = null;
        YKBannerView adsLayout = adsLayoutReference.get();
        if (adsLayout != null && adsLayout.expressViewWidth > 0) {
            int width = YKUiUtil.dp2px(adsLayout.expressViewWidth);
            int height = adsLayout.expressViewHeight > 0 ? YKUiUtil.dp2px(adsLayout.expressViewHeight) : Math.round(width / 6.4f);
            layoutParams = new FrameLayout.LayoutParams(
                    width,
                    height);
        } else if (ration != null && ration.getWidth() > 0) {
            int width = YKUiUtil.dp2px(ration.getWidth());
            // Only the ration width is checked to pick this branch. A ration height of 0 gives a
            // zero-height banner.
            int height = YKUiUtil.dp2px(ration.getHeight());
            layoutParams = new FrameLayout.LayoutParams(
                    width,
                    height);
        } else {
            //获取到屏幕的尺寸
            Point outSize = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(outSize);
            //获取到宽
            int screenWidth = outSize.x;
            layoutParams = new FrameLayout.LayoutParams(
                    screenWidth,
                    Math.round(screenWidth / 6.4f));
        }
        return layoutParams;
    }

    /**
     * Falls back from expressViewWidth (cast to int, so 0.5 becomes 0) to the ration width, then
     * to the measured width. It stops at the first positive value.
     */
    private int getWidth(YKBannerView bannerView) {
        int width = (int) bannerView.expressViewWidth;
        if (width <= 0) {
            width = ration.getWidth();
        }
        if (width <= 0) {
            width = bannerView.getMeasuredWidth();
        }
        YkLogUtil.d("快手banner广告width:" + width);
        return width;
    }

    /**
     * Uses the same fallback order as getWidth, applied to heights.
     */
    private int getHeight(YKBannerView bannerView) {
        int height = (int) bannerView.expressViewHeight;
        if (height <= 0) {
            height = ration.getHeight();
        }
        if (height <= 0) {
            height = bannerView.getMeasuredHeight();
        }
        YkLogUtil.d("快手banner广告height:" + height);
        return height;
    }

    /**
     * Logs, then reports to the base adapter that the banner view was attached.
     */
    private void onAdShowed() {
        YkLogUtil.d("快手banner广告" + "onAdShow");

        ADPresenter();
    }

    /**
     * Logs, then forwards an SDK click to the base click report.
     */
    private void onAdClick() {
        YkLogUtil.d("快手banner广告" + "onAdClick");
        ADClick();
    }

    /**
     * Called as soon as a non-empty ad list arrives, before any view exists.
     */
    private void onAdPresent() {
        YkLogUtil.d("快手banner广告" + "onAdPresent");
        ADReceive();
    }

    /**
     * Single exit for every failure path. It logs the code and message, then hands them to
     * ADError.
     */
    private void onNoAD(YKAdMessage message) {
        YkLogUtil.d("快手banner广告" + "code = " + message.getCode() + " msg =" + message.getMsg());
        ADError(message);
    }
}
