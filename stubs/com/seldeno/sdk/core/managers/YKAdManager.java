// Stand-in for the YK ad SDK's ad manager (com.seldeno.sdk), which no registry serves. It has no ad source, so every
// splash request ends in "no fill" (onNoAD, on the main looper), and the app's own code moves on.
package com.seldeno.sdk.core.managers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.seldeno.sdk.core.ads.splash.YKSplashView;
import com.seldeno.sdk.core.constants.YKAdMessage;
import com.seldeno.sdk.core.pi.IYKSplashAdListener;

public class YKAdManager {
    private static final int NO_FILL = -1;

    public YKSplashView getSplashAdView(Activity activity, TextView skipView, String appId, String slotId, IYKSplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new YKAdMessage(NO_FILL, "no fill: " + slotId)));
        return new YKSplashView(activity);
    }
}
