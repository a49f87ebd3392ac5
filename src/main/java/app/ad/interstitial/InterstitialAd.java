/*
 * Shows an interstitial ad from the aggregation SDK on top of the current activity. show()
 * switches the SDK to debug mode for debuggable builds, asks the SDK manager for the ad view, and
 * adds that view to the activity's content with wrap-content sizing. An anonymous SDK listener
 * turns SDK events into calls on InterstitialAdListener, and on a no-ad event it detaches the
 * view. Both removeAdView and the no-ad path act on the adView field that show() sets.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldeno.sdk.core.ads.interstitial.YKInterstitialView;
import com.seldeno.sdk.core.constants.YKAdMessage;
import com.seldeno.sdk.core.constants.YKRunMode;
import com.seldeno.sdk.core.pi.IYKAdListener;
import com.talmelin.TalmeLinSDKManager;

public class InterstitialAd {
    /**
     * Null until show() runs, and replaced by each later show() call.
     */
    public YKInterstitialView adView = null;
    public final Activity activity;
    public final String posId;
    public final InterstitialAdListener listener;
    public InterstitialAd(Activity activity, String posId,int width, int height, InterstitialAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;

    }
    public void removeAdView(){
        // Checking the parent makes the call do nothing before show(), or when the view is already
        // detached.
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public void show() {
        //设置是否为测试环境: only a debuggable build runs the SDK in debug mode
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            TalmeLinSDKManager.ykadManager.setDebug(YKRunMode.DEBUG);
        }
        //获取聚合插屏广告View
        adView = TalmeLinSDKManager.ykadManager.getInterstitialView(activity,"YOUR_APP_ID" , posId,
                new IYKAdListener() {
                    @Override
                    public void onADReceive(View adView) {
                    }

                    @Override
                    public void onADPresent() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onADClicked() {
                        if (listener != null) {
                            listener.onAdClick();
                        }
                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    // This close event and onADDismissed both become onAdDismissed, so the
                    // listener cannot tell the two SDK events apart.
                    @Override
                    public void onADClose() {
                        if (listener != null) {
                            listener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onNoAD(YKAdMessage error) {
                        // Detaching is posted to the UI thread because Android views may only be
                        // changed there. The listener call below runs at once on whatever thread
                        // delivered the event, so it may run before the view is gone.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This reads the adView field at the moment the runnable runs, not
                                // the view passed to onADReceive.
                                if (adView != null && adView.getParent() != null) {
                                    ((ViewGroup) adView.getParent()).removeView(adView);
                                }
                            }
                        });
                        if (listener != null) {
                            // Every no-ad event is reported with the fixed code 100500 and the
                            // text from the SDK message's toString.
                            listener.onAdFailed(100500, error.toString());
                        }
                    }

                    @Override
                    public void onADDismissed() {
                        if (listener != null) {
                            listener.onAdDismissed();
                        }
                    }
                });

        // Wrap-content sizing lets the ad view take its own measured size rather than fill the
        // content area.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        adView.setVisibility(View.VISIBLE);
        //外部添加插屏广告View
        activity.addContentView(adView, layoutParams);
    }


}
