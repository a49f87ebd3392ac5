/*
 * Shows an SDK splash ad obtained through TalmeLinSDKManager.ykadManager. loadAd requests the view
 * with a listener, then replaces the container's contents with that view at full size. Only
 * present, clicked, dismissed and no-ad events reach the callback; the other events are only
 * logged. pauseAd and resumeAd forward lifecycle calls to the view, and do nothing until loadAd
 * has stored one.
 */
package app.ad.splash;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeno.sdk.core.ads.splash.YKSplashView;
import com.seldeno.sdk.core.constants.YKAdMessage;
import com.seldeno.sdk.core.pi.IYKSplashAdListener;
import com.talmelin.TalmeLinSDKManager;
import com.talmelin.ui.splash.TalmeLinSplashAdListener;

/**
 * Wraps the YK splash view obtained from TalmeLinSDKManager and maps its events onto
 * SplashAdCallback. Every callback use is null-checked, so callback may be null.
 */
public class YkSplashLoader {
    /**
     * Passed to the SDK as the skip view. Nothing in this class assigns it, so it stays null.
     */
    private TextView skipView;
    private YKSplashView splashView;
    private ViewGroup container;
    private Activity activity;
    private String adSlotId;
    private SplashAdCallback callback;

    /**
     * Keeps only the container, activity, slot id and callback; width, height and listener are
     * accepted but not used.
     */
    public YkSplashLoader(Activity activity,
                          ViewGroup container,
                          String adSlotId,
                          int width,
                          int height,
                          SplashAdCallback callback,
                          TalmeLinSplashAdListener listener) {
        this.container = container;
        this.activity = activity;
        this.adSlotId = adSlotId;
        this.callback = callback;

    }

    public void loadAd() {
        try {
            // The view is returned at once, and the listener events arrive later.
            splashView = TalmeLinSDKManager.ykadManager.getSplashAdView(activity,
                    skipView,
                    "YOUR_YK_APP_ID",
                    adSlotId,
                    new IYKSplashAdListener() {
                        @Override
                        public void onADClicked() {
                            Log.e("SplashActivity", "onADClicked");
                            if (callback != null) {
                                callback.onAdClick();
                            }
                        }

                        // Only logged; the host learns of closing through onADDismissed.
                        @Override
                        public void onADClose() {
                            Log.e("SplashActivity", " onADClose=================");
                        }

                        @Override
                        public void onADDismissed() {
                            Log.e("SplashActivity", "======onADDismissed=====");
                            if (callback != null) {
                                callback.onAdDismissed();
                            }
                        }

                        @Override
                        public void onADLeftApplication() {
                            Log.e("SplashActivity", " onADLeftApplication=================");
                        }

                        @Override
                        public void onADPresent() {
                            Log.e("SplashActivity", " onADPresent=================");
                            if (callback != null) {
                                callback.onAdShow();
                            }
                        }

                        @Override
                        public void onADReceive(View view) {
                            Log.e("SplashActivity", " onADReceive=================");
                        }

                        // Only logs the value the SDK reports on each tick.
                        @Override
                        public void onADTick(long l) {
                            Log.e("SplashActivity", "dt : " + l);
                        }

                        @Override
                        public void onNoAD(YKAdMessage message) {
                            Log.d("sdk-demo", "GET SPLASH AD FAILED!");
                            Log.e("SplashActivity", " onNoAD=================");
                            if (callback != null) {
                                // Code 100500 marks failures from this loader, while
                                // SplashAdManager uses 100400 for its own failures.
                                callback.onAdFailed(100500, message.toString());
                            }
                        }
                    });

            // The view is attached right away, before any onADPresent, after clearing what the
            // container held.
            splashView.setVisibility(View.VISIBLE);
            container.removeAllViews();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            container.addView(splashView, layoutParams);

        } catch (Exception e) {
            // Any exception here, including a null view from the SDK, is reported as onAdFailed
            // with 100500.
            e.printStackTrace();
            if (callback != null) {
                callback.onAdFailed(100500, e.toString());
            }
        }
    }

    /**
     * Empties the container; it does not pause or release splashView.
     */
    public void clearContainer() {
        // 移除原来的内容
        if (container != null) {
            container.removeAllViews();
        }
    }

    public void pauseAd() {
        // Does nothing if loadAd has not yet stored a view.
        if (splashView != null) {
            Log.e("SplashActivity", " onPause=================");
            splashView.onPause();
        }
    }

    public void resumeAd() {
        if (splashView != null) {
            Log.e("SplashActivity", "onResume=================");
            splashView.onResume();
        }
    }
}
