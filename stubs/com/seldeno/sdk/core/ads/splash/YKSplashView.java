// Stand-in for the YK ad SDK's splash view (com.seldeno.sdk), which no registry serves: an empty frame, since the
// stand-in SDK never has an ad to play in it.
package com.seldeno.sdk.core.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

public class YKSplashView extends FrameLayout {

    public YKSplashView(Context context) {
        super(context);
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
