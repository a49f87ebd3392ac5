// Stand-in for the YK ad SDK's splash listener (com.seldeno.sdk), which no registry serves; the members YkSplashLoader implements.
package com.seldeno.sdk.core.pi;

import android.view.View;

import com.seldeno.sdk.core.constants.YKAdMessage;

public interface IYKSplashAdListener {
    void onADClicked();

    void onADClose();

    void onADDismissed();

    void onADLeftApplication();

    void onADPresent();

    void onADReceive(View view);

    void onADTick(long millisLeft);

    void onNoAD(YKAdMessage message);
}
