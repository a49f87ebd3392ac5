/*
 * Drives one interstitial slot. loadAd creates the AdRequestPresenter reporter around this object
 * and requests the slot's ad. The AdView load methods then store the slot, plan and creative ids,
 * an mcode tag and a start time. loadTalmeLinAd shows an image dialog and loadYDAd shows an
 * InterstitialAd for a position id. Both answer through the InterstitialAdListener methods here,
 * which send show, click, error and timing reports, so loadAd must run before any of those
 * callbacks because they use reporter.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.ad.AdReporter;
import app.ad.base.AdView;
import app.ad.request.AdRequestPresenter;
import app.openscreen.DensityUtils;
import app.util.RequestUtils;

import com.talmelin.api.utils.Loger;
import com.talmelin.listener.MpWeexListener;

import java.util.List;

public abstract class AbstractInterstitialAd implements InterstitialAdListener, AdView {
    public static final String TAG = "a";
    public final Activity activity;
    public final String requestSlot;
    public final String oaid;
    public String fid;
    public InterstitialDialogAd dialogAd;
    public AdReporter reporter;
    public List<String> showUrls, clickUrls;
    public MpWeexListener mpWeexListener;
    public int imageWidth, imageHeight;
    public boolean ydShown;
    public String ydPosId;
    public InterstitialAd ydInterstitial;

    /**
     * Tag sent with every error and request log; each load method overwrites it with its own
     * value.
     */
    public String mcode = "0";
    public String slotId;
    public String planId;
    public String creativeId;

    public AbstractInterstitialAd(Activity activity, String requestSlot, String oaid, String... fid) {
        this.activity = activity;
        this.requestSlot = requestSlot;
        this.oaid = oaid;
        if (null != fid && fid.length > 0) {
            this.fid = fid[0];
        }
    }

    /**
     * Dismissing a showing dialog also triggers its dismiss listener, so onAdDismissed fires from
     * here too.
     */
    public void destroy() {
        if(dialogAd != null){
            dialogAd.dismiss();
        }
        if(ydInterstitial != null){
            ydInterstitial.removeAdView();
        }
    }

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

    public void loadAd() {
        reporter = new AdRequestPresenter(this);
        reporter.requestSpaceAd(requestSlot);
    }

    @Override
    public void loadFail() {

    }

    /**
     * Load start in epoch milliseconds and the request timestamp; each load method resets both so
     * onAdShow can report how long this load took.
     */
    public long startTime = 0L;
    public String timeStamp = "";

    @Override
    public void loadTalmeLinAd(String creativeUrl, String redirectUrl, String slotId, List<String> showUrls, List<String> clickUrls) {
        this.slotId = slotId;
        this.showUrls = showUrls;
        this.clickUrls = clickUrls;
        this.mcode = "0";
        this.startTime = System.currentTimeMillis();
        this.timeStamp = RequestUtils.getTimestamp();
        try {
            // The dialog loads its image itself and calls onAdReady when done, which shows it; its
            // size comes from setImageAcceptedSize, so that must be called before this load.
            dialogAd = new InterstitialDialogAd(activity, creativeUrl, redirectUrl, imageWidth, imageHeight, mpWeexListener, this);
            dialogAd.loadImage();
        }catch (Exception e){
            Loger.e("加载damDataAd广告异常");
        }
    }

    @Override
    public void loadThirdAd(String thirdId, String slotId, String planId, String creativeId) {
        this.slotId = slotId;
        this.planId = planId;
        this.creativeId = creativeId;
        this.mcode = "1";
        this.startTime = System.currentTimeMillis();
        this.timeStamp = RequestUtils.getTimestamp();
    }

    @Override
    public void loadYDAd(String posId, String slotId, String planId, String creativeId) {
        this.slotId = slotId;
        this.planId = planId;
        this.creativeId = creativeId;
        this.ydPosId = posId;
        // URLs of an earlier dialog load must not be reported for this ad.
        this.showUrls = null;
        this.clickUrls = null;
        this.mcode = "4";
        this.startTime = System.currentTimeMillis();
        this.timeStamp = RequestUtils.getTimestamp();

        try {
            // Each load builds its own interstitial for this posId, after removing the view of the
            // previous one.
            if (ydInterstitial != null) {
                ydInterstitial.removeAdView();
            }
            ydInterstitial = new InterstitialAd(activity, posId, imageWidth, imageHeight, this);
            ydInterstitial.show();
            ydShown = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Reported with mcode already set to "4", so the error is logged against this load
            // path.
            onAdFailed(100400, e.toString());
        }
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "InterstitialADReady---");
        // Called by the dialog once its bitmap is in place; dialogAd.show then displays it and
        // calls onAdShow.
        if(dialogAd != null){
            dialogAd.show();
        }
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "InterstitialADClicked---");

        // Tracking URLs from the response take precedence; otherwise a click draw with flag "1" is
        // sent only when both plan and creative ids are present.
        if (null != clickUrls && clickUrls.size() > 0) {
            reporter.reportAdShows(clickUrls);
        } else {
            if(!TextUtils.isEmpty(planId) && !TextUtils.isEmpty(creativeId)){
                reporter.reportDraw(slotId, planId, creativeId, "1");
            }
        }
    }

    @Override
    public void onAdFailed(int errorCode, String message) {
        Log.d(TAG, "InterstitialADFailed---i:" + errorCode + " s:" + message);
        // Sends the error and then a request log whose fifth argument is "1", where onAdShow sends
        // "0".
        reporter.reportError(mcode, slotId, "第三方sdk发生错误", errorCode + "", message);
        reporter.reportRequestLog(mcode, slotId, timeStamp, "0", "1", "", "");
    }

    @Override
    public void onAdDismissed() {
        Log.d(TAG, "InterstitialADDismissed---");
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "InterstitialADShow---");

        // Milliseconds since the last load method ran; for example a start at 1000 and a show at
        // 1750 reports "750".
        long times = System.currentTimeMillis() - startTime;
        reporter.reportRequestLog("" + mcode, slotId, timeStamp, "0", "0", RequestUtils.getTimestamp(), "" + times);
        if (null != showUrls && showUrls.size() > 0) {
            reporter.reportAdShows(showUrls);
        }else {
            // Without show URLs a draw with flag "0" is always sent, preceded by a position-id
            // report once an InterstitialAd has been shown.
            if (ydShown){
                reporter.reportYdInfo(ydPosId);
            }
            reporter.reportDraw(slotId, planId, creativeId, "0");
        }
    }

    public void setImageAcceptedSize(int width, int height) {
        // Stores the pixel values DensityUtils.dpToPx returns; the load methods read them when
        // they construct a dialog or InterstitialAd.
        imageWidth = DensityUtils.dpToPx(activity, width);
        imageHeight = DensityUtils.dpToPx(activity, height);
    }

    public void setRefresh(int seconds) {
    }
}
