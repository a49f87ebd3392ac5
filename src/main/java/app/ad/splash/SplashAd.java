/*
 * Runs one splash ad screen: a countdown that starts in the constructor, a space-ad request
 * delayed by loadAd, and whichever ad route is then started. The SplashAdCallback methods
 * loadTalmeLinAd, loadThirdAd and loadYDAd each start one route and record slotId, requestId,
 * startTime and adSource for later reports, while loadFail moves straight on. Show, click, dismiss
 * and failure events report through adReporter. The listener's onNext is called directly, through
 * finish(), or when the countdown's zero tick arrives while running is still true. destroy() and
 * onAdClick() clear running and empty the handler queue, so the countdown can no longer move on by
 * itself.
 */
package app.ad.splash;

import lib.log.util.core.LogUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.talmelin.TalmeLinSDKManager;
import com.talmelin.api.utils.Loger;
import com.talmelin.ui.splash.TalmeLinSplashAdListener;

import java.util.List;

import app.ad.AdReporter;
import app.ad.base.AdView;
import app.ad.request.AdRequestPresenter;
import app.util.RequestUtils;
import app.config.AdConfig;
import app.openscreen.DensityUtils;
import app.openscreen.SpUtils;

public abstract class SplashAd implements SplashAdCallback, AdView {

    public TalmeLinSplashAdListener listener;
    public AdReporter adReporter;
    //倒计时
    public int countdown = 5;
    /**
     * Set when a route starts; onAdShow reports the time since then as the request duration.
     */
    public long startTime = 0;
    public String slotId;
    /**
     * A timestamp string taken when a route starts and sent with the request log.
     */
    public String requestId = "";
    public Activity activity;
    public ViewGroup container;
    public View skipView;
    public String posId;
    /**
     * Set by onPause and never cleared, so any resume after a pause ends the splash.
     */
    public boolean paused = false;
    /**
     * The countdown thread ends once running is false or the count drops below 0.
     */
    public Thread thread;

    /**
     * Only set by loadTalmeLinAd; destroy removes its ad.
     */
    public SplashAdManager loader;
    public int imageWidth;
    public int imageHeight;
    /**
     * Only filled by loadTalmeLinAd. When non-empty, onAdShow reports these URLs instead of
     * sending a draw report.
     */
    public List<String> showUrls;
    public List<String> clickUrls;
    public String fid;
    public String oaid;

    //第三方线上广告id
    public String planId;
    public String creativeId;

    //用于更新UI
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A tick carrying 0 means the countdown ran out, and the listener moves on even if no
            // ad was shown or closed. A tick that arrives after destroy or a click stopped the
            // countdown is ignored.
            if (msg.what == 1) {
                int arg1 = msg.arg1;
                Loger.e("倒计时arg1:" + arg1);
                if (arg1 == 0 && running) {
                    if (listener != null) {
                        listener.onNext();
                    }
                }
            }
        }
    };
    /**
     * Route tag sent in reports: "0" for loadTalmeLinAd, "1" for loadThirdAd and "4" for loadYDAd.
     */
    public String adSource = "0";

    /**
     * Clearing running ends the countdown loop at its next check. Emptying the handler drops ticks
     * already queued and the delayed onNext that onAdFailed may have posted, so neither a late
     * tick nor that delayed call reaches the listener.
     */
    public void destroy() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        if (loader != null) {
            loader.removeAd();
        }
        if (ykLoader != null) {
            ykLoader.clearContainer();
        }
    }

    /**
     * Shared by the countdown thread, the handler and the click and destroy paths; the zero tick
     * only counts while this is true.
     */
    public boolean running = true;


    public SplashAd(Activity activity, ViewGroup container, View skipView, String posId, String fid, String oaid, TalmeLinSplashAdListener listener) {
        this.activity = activity;
        this.container = container;
        this.skipView = skipView;
        this.posId = posId;
        this.fid = fid;
        this.oaid = oaid;
        this.listener = listener;
        adReporter = new AdRequestPresenter(this);
        // The stored value may be in seconds or milliseconds; 1000 or more is taken as
        // milliseconds, so 5000 becomes 5 and 1000 becomes 1.
        countdown = SpUtils.getInt(AdConfig.COUNTDOWN_KEY, 5);
        if (countdown >= 1000) {
            countdown = countdown / 1000;
        }
        // The countdown starts here, before any ad is requested, so the 500 ms request delay and
        // the loading time count against it.
        thread = new Thread(countdownTask);
        thread.start();
    }


    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Each pass sleeps a second, then posts the current value and decrements it. With
            // countdown 5, the handler gets 5, 4, 3, 2, 1, 0 at about 1 to 6 seconds, and the loop
            // then stops at -1.
            while (running && countdown >= 0) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = countdown;
                handler.sendMessage(message);
                Log.d("daojishi", "mCount=" + countdown--);
            }
        }
    };

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public String getFid() {
        return fid;
    }

    @Override
    public String getOaid() {
        return oaid;
    }

    /**
     * The Handler is bound to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread.
     */
    public void loadAd() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adReporter.requestSpaceAd(posId);
            }
        }, 500);
    }

    @Override
    public void loadTalmeLinAd(String creativeUrl, String redirectUrl, String slotId, List<String> showUrls, List<String> clickUrls) {
        this.slotId = slotId;
        this.showUrls = showUrls;
        this.clickUrls = clickUrls;
        adSource = "0";

        startTime = System.currentTimeMillis();
        this.requestId = RequestUtils.getTimestamp();

        // A failure to build or show the ad is only logged, with no listener call. The countdown's
        // zero tick then moves the listener on, unless a click or destroy stopped it.
        try {
            loader = new SplashAdManager(container, activity, creativeUrl, redirectUrl, imageWidth, imageHeight, listener, this);
            loader.showAd();
        } catch (Exception e) {
            Loger.e("加载damDataAd广告异常");
        }
    }

    @Override
    public void loadFail() {
        if (listener != null) {
            listener.onNext();
        }
    }

    @Override
    public void loadThirdAd(String thirdId, String slotId, String planId, String creativeId) {
        this.slotId = slotId;
        this.planId = planId;
        this.creativeId = creativeId;

        // Sizes from setImageAcceptedSize are taken as dp here and overwritten in the fields with
        // pixel values.
        imageWidth = DensityUtils.dp2px(activity, imageWidth);
        imageHeight = DensityUtils.dp2px(activity, imageHeight);

        this.adSource = "1";
        startTime = System.currentTimeMillis();
        this.requestId = RequestUtils.getTimestamp();
        showThirdSplash(activity, container, thirdId);
    }

    public final void showThirdSplash(Activity activity, ViewGroup container, String thirdId) {

    }

    /**
     * Stores the size as given; loadThirdAd is the only place that converts it from dp.
     */
    public void setImageAcceptedSize(int width, int height) {
        Loger.e("width:" + width + "  height:" + height);
        this.imageWidth = width;
        this.imageHeight = height;
    }

    public void setRefresh(int refresh) {

    }

    /**
     * Tearing down first means no tick or delayed call fires afterwards, and the listener is then
     * moved on once here.
     */
    public final void finish() {
        destroy();
        if (listener != null) {
            listener.onNext();
        }
    }

    public YkSplashLoader ykLoader;
    public String ydPosId;
    public boolean ydLoaded;
    @Override
    public void loadYDAd(String ydPosId, String slotId, String planId, String creativeId) {
        this.slotId = slotId;
        this.planId = planId;
        this.creativeId = creativeId;
        this.ydPosId = ydPosId;

        adSource = "4";
        startTime = System.currentTimeMillis();
        this.requestId = RequestUtils.getTimestamp();
        try {
            // One YkSplashLoader is kept and reused by later loadYDAd calls; destroy, onPause and
            // onResume act on it.
            if (ykLoader == null) {
                ykLoader = new YkSplashLoader(activity, container, ydPosId, imageWidth, imageHeight, this, listener);
            }
            ykLoader.loadAd();
            Log.e("TAGAA", "======loadAd=====");

            // Set only when loadAd did not throw; onAdShow uses it to send the extra report for
            // this route.
            ydLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示回调
     */
    @Override
    public void onAdShow() {
        Log.i("AD_DEMO", "SplashADShow");
        // startTime comes from the route that started, so a show 1200 ms after loadYDAd reports
        // "1200".
        long duration = System.currentTimeMillis() - startTime;
        adReporter.reportRequestLog(adSource, slotId, requestId, "0", "0", RequestUtils.getTimestamp(), duration + "");
        if (skipView != null) {
            // INVISIBLE hides the skip view but keeps its layout space.
            skipView.setVisibility(View.INVISIBLE);
        }

        // Routes other than loadTalmeLinAd take the else branch, which sends a draw report with
        // "0" for a show, unless loadTalmeLinAd ran earlier on this object.
        if (showUrls != null && showUrls.size() > 0) {
            adReporter.reportAdShows(showUrls);
        } else {
            if (ydLoaded) {
                adReporter.reportYdInfo(ydPosId);
            }
            adReporter.reportDraw(slotId, planId, creativeId, "0");
        }
    }

    @Override
    public void onAdClick() {
        // Stopping the countdown here keeps the zero tick from calling onNext while the click is
        // handled.
        running = false;
        handler.removeCallbacksAndMessages(null);
        Log.i("AD_DEMO", "SplashADClicked");
        if (clickUrls != null && clickUrls.size() > 0) {
            adReporter.reportAdShows(clickUrls);
        } else {
            // Without both ids the click is not reported at all.
            if (!TextUtils.isEmpty(planId) && !TextUtils.isEmpty(creativeId)) {
                adReporter.reportDraw(slotId,planId,creativeId,"1");
            }
        }
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onAdDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        // Dismissal ends the splash through finish, so teardown and onNext happen together.
        finish();
    }

    @Override
    public void onAdFailed(int eCode, String errorMsg) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", eCode, errorMsg));
        adReporter.reportError(adSource, slotId, "第三方sdk发生错误", eCode + "", errorMsg);

        adReporter.reportRequestLog(adSource, slotId, requestId, "0", "1", "", "");
        // For -100 the SDK is fully re-initialized and onNext waits 3 s. That wait is posted on
        // the handler, so destroy or finish within it cancels the call.
        if (eCode == -100) {
            TalmeLinSDKManager.getInstance().init(TalmeLinSDKManager.application, TalmeLinSDKManager.appId, TalmeLinSDKManager.isDebug, TalmeLinSDKManager.isMultiProcess);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("handler");
                    if (listener != null) {
                        LogUtils.d("handler onNext");
                        listener.onNext();
                    }
                }
            }, 3000);
        } else {
            if (listener != null) {
                listener.onNext();
            }
        }

    }

    /**
     * Marks the pause so the next onResume ends the splash. The countdown thread keeps running
     * during the pause, so a zero tick can still move the listener on.
     */
    public void onPause() {
        if (ykLoader != null) {
            ykLoader.pauseAd();
        }
        paused = true;
    }

    public void onResume() {
        if (ykLoader != null) {
            ykLoader.resumeAd();
        }

        if (paused) {
            // 从后台返回时直接结束开屏
            finish();
        }
    }



}
