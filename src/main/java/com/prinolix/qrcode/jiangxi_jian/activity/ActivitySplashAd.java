/*
 * Shows a splash ad only when the startPage ad switch is on and the privacy agreement has been
 * accepted. Otherwise it waits three seconds on the main thread. Either way it ends by opening the
 * main screen and finishing. The ad object follows this activity's pause, resume and destroy.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.ALog;
import com.talmelin.ui.splash.TalmeLinSplashAd;
import com.talmelin.ui.splash.TalmeLinSplashAdListener;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ClickableLinks;
import com.prinolix.qrcode.jiangxi_jian.util.FastClickChecker;
import com.prinolix.qrcode.jiangxi_jian.util.MainThreadTasks;
import com.prinolix.qrcode.jiangxi_jian.util.StatusBarHelper;

public class ActivitySplashAd extends AppCompatActivity {
    private FrameLayout adContainer;
    private ImageView splashImageView;
    /**
     * Stays null when the ad is skipped, which is why each lifecycle method checks it first.
     */
    TalmeLinSplashAd splashAd;

    /**
     * finish removes the splash so Back from the main screen does not return here.
     */
    private void openMainActivity() {
        Intent intent = new Intent(this, ActivityMain.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_splash);
        StatusBarHelper.setStatusBar(this, null);

        adContainer = findViewById(R.id.splash_container);
        splashImageView = findViewById(R.id.iv_splash_image);
        ALog.d("启动页创建==========>");
        if (ClickableLinks.isAdEnabled("startPage") && ClickableLinks.haveAgreedPrivacy) {
            splashAd = ClickableLinks.loadSplashAd(this, adContainer, splashImageView, new TalmeLinSplashAdListener() {
                @Override
                public void onNext() {
                    // When the checker reports a repeat call within the 2000 ms window, this only
                    // logs, so repeated onNext callbacks do not open the main screen twice.
                    if (FastClickChecker.isFastClick(16, 2000L)) {
                        ALog.d("广告回调关闭onNext()==========>");
                    } else {
                        ALog.d("广告回调关闭onNext()==========>");
                        openMainActivity();
                    }

                }

                @Override
                public void onOpenMpWeexLink(String url) {
                    // The link is only logged; the main screen opens as on a normal close.
                    ALog.i(url);
                    openMainActivity();
                }
            });
        } else {
            // Logs both conditions so the log shows which one skipped the ad.
            ALog.d("广告开关状态：" + ClickableLinks.isAdEnabled("startPage"));
            ALog.d("是否勾选了用户协议：" + ClickableLinks.haveAgreedPrivacy);
            MainThreadTasks.postDelayed(this::openMainActivity, 3000L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left before the 3 s wait ends opens no main screen.
        MainThreadTasks.mainHandler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (splashAd != null) {
            splashAd.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (splashAd != null) {
            splashAd.onResume();
        }
    }
}
