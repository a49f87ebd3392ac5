/*
 * Places a banner view from a third-party ad SDK into a container. load clears the container,
 * builds the view through the shared SDK manager with a listener, and adds it. The listener
 * toggles the container's visibility when an ad is or is not received, and forwards presentation,
 * clicks and no-ad errors to the BannerAdListener.
 */
package app.banner;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;

import com.seldeno.sdk.core.ads.banner.YKBannerView;
import com.seldeno.sdk.core.constants.YKAdMessage;
import com.seldeno.sdk.core.constants.YKRunMode;
import com.seldeno.sdk.core.pi.IYKAdListener;
import com.talmelin.TalmeLinSDKManager;
import com.talmelin.api.utils.Loger;

public class YkBannerAd {
    public ViewGroup container;
    public Activity activity;
    public String posId;
    public int width,height;
    public BannerAdListener listener;

    // preTimes is accepted but not used
    public YkBannerAd(Activity context, ViewGroup container, String posId, int width, int height, int preTimes, BannerAdListener bannerListener){
        this.container = container;
        this.activity = context;
        this.posId = posId;
        this.width = width;
        this.height = height;
        this.listener = bannerListener;
    }

    public void destroy() {
        Loger.e("ydBanner -> destroy");
    }

    public void load(){
        container.removeAllViews();
        // Puts the shared SDK manager into debug mode only in a debuggable build.
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            TalmeLinSDKManager.ykadManager.setDebug(YKRunMode.DEBUG);
        }
        YKBannerView bannerView = TalmeLinSDKManager.ykadManager.getBannerView(activity, "YOUR_YK_APP_ID", posId, width, height, new IYKAdListener() {
            @Override
            public void onADReceive(View view) {
                // Makes the container visible again after an earlier no-ad result hid it.
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNoAD(YKAdMessage message) {
                // Hidden as INVISIBLE, which keeps the container's layout space; the change is
                // posted to the UI thread, where Android requires view updates.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        container.setVisibility(View.INVISIBLE);
                    }
                });

                if(listener != null){
                    // Reports code 100500 with the SDK message, a different code from the image
                    // banner's failures.
                    listener.onAdFailed(100500, message.toString());
                }
            }

            @Override
            public void onADPresent() {
                if(listener != null){
                    listener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if(listener != null){
                    listener.onAdClick();
                }
            }

            @Override
            public void onADDismissed() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClose() {

            }


        });
        // Clears again right before adding, so the container holds only this banner view.
        container.removeAllViews();
        container.addView(bannerView);
    }
}
