/*
 * Drives one banner slot described by a BannerModel. loadAd creates the reporter and picks a path
 * from the model's mcode: 1 goes to loadThirdAd, 4 to loadYDAd with the model's third-party id,
 * and any other value asks the reporter for exposure of the slot. The image path places a
 * BannerImageAd in the container and the loadYDAd path a reused YkBannerAd. Both call back
 * onAdShow, onAdClick and onAdFailed, which report with the model's mcode and ids rather than the
 * load arguments.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.ad.AdReporter;
import app.ad.base.AdView;
import app.ad.request.AdRequestPresenter;
import app.openscreen.DensityUtils;
import app.util.RequestUtils;
import app.util.StringUtils;

import com.talmelin.api.utils.Loger;
import com.talmelin.listener.MpWeexListener;
import com.talmelin.model.BannerModel;

import java.util.List;

public abstract class AbstractBannerAd implements BannerAdListener, AdView {
    public static final String TAG = "c";
    public final String oaid;
    public final BannerModel model;
    public Activity activity;
    public String fid;
    public ViewGroup container;
    public BannerImageAd imageAd;
    public AdReporter reporter;
    public List<String> showUrls, clickUrls;
    public MpWeexListener mpWeexListener;
    public int imageWidth, imageHeight;
    public YkBannerAd ydBanner;

    public AbstractBannerAd(Activity activity, ViewGroup container, BannerModel model, String oaid, String... fid) {
        this.activity = activity;
        this.container = container;
        this.model = model;
        this.oaid = oaid;
        if (null != fid && fid.length > 0) {
            this.fid = fid[0];
        }
    }

    /**
     * Passed to each BannerImageAd and YkBannerAd constructor, so setRefresh has to come before
     * loadAd to take effect.
     */
    public int refreshSeconds;

    public void destroy() {
        if (imageAd != null) {
            imageAd.clear();
        }
        if (ydBanner != null) {
            ydBanner.destroy();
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
        if(model.getMcode() == 1){
            loadThirdAd(model.getThridId(), model.getSlotId(), model.getPlanId(), model.getCreativeId());
        }else if(model.getMcode() == 4){
            loadYDAd(model.getThridId(), model.getSlotId(), model.getPlanId(), model.getCreativeId());
        }else{
            reporter.requestExposure(model.getSlotId());
        }
    }

    @Override
    public void loadFail(){
    }

    /**
     * Set by each load method so onAdShow can report the time from load start to display in
     * milliseconds.
     */
    public long startTime = 0L;
    public String timeStamp = "";
    @Override
    public void loadTalmeLinAd(String creativeUrl, String redirectUrl, String slotId, List<String> showUrls, List<String> clickUrls) {
        this.showUrls = showUrls;
        this.clickUrls = clickUrls;
        this.startTime = System.currentTimeMillis();
        this.timeStamp = RequestUtils.getTimestamp();
        try {
            // imageWidth and imageHeight are read here, so setImageAcceptedSize must come before
            // loadAd.
            imageAd = new BannerImageAd(container, activity, creativeUrl, redirectUrl, imageWidth, imageHeight, refreshSeconds, mpWeexListener, this);
            imageAd.loadImage();
        }catch (Exception e){
            Loger.e("加载damDataAd广告异常");
        }
    }

    @Override
    public void loadThirdAd(String posId, String slotId, String planId, String creativeId) {
        try {
            startTime = System.currentTimeMillis();
            timeStamp = RequestUtils.getTimestamp();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadYDAd(String posId, String slotId, String planId, String creativeId) {
        try {
            startTime = System.currentTimeMillis();
            timeStamp = RequestUtils.getTimestamp();
            // The YkBannerAd is created once and reused; later loads call load on it again, which
            // clears the container first.
            if (ydBanner == null){
                ydBanner = new YkBannerAd(activity, container, posId, imageWidth, imageHeight, refreshSeconds, this);
            }
            ydBanner.load();
        }catch (Exception e){
            e.printStackTrace();
            onAdFailed(100400, e.toString());
        }
    }


    @Override
    public void onAdClick() {
        Log.d(TAG, "BannerADClicked---");
        // Response click URLs take precedence; otherwise a click draw with flag "1" is sent only
        // when the model's plan id is non-empty and not "0".
        if(null != clickUrls && clickUrls.size() > 0){
            reporter.reportAdShows(clickUrls);
        }else{
            if(!StringUtils.isEmpty(model.getPlanId()) && !"0".equals(model.getPlanId())){
                reporter.reportDraw(model.getSlotId(), model.getPlanId(), model.getCreativeId(), "1");
            }
        }
    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.d(TAG, "BannerADFailed---i:" + code + " s:" + msg);
        // Both the error and the request log use the model's mcode and slot id, with "1" as the
        // fifth request-log argument.
        reporter.reportError(""+model.getMcode(),model.getSlotId(), "第三方sdk发生错误", code+"", msg);
        reporter.reportRequestLog(""+model.getMcode(), model.getSlotId(), timeStamp, "0", "1", "", "");
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "BannerADShow---");

        // Elapsed milliseconds since the last load method; a start at 2000 and a show at 2400 give
        // "400".
        long times = System.currentTimeMillis() - startTime;
        reporter.reportRequestLog(""+model.getMcode(), model.getSlotId(), timeStamp, "0", "0", RequestUtils.getTimestamp(), ""+times);

        // Show URLs from the response are reported if present; otherwise the same plan id check as
        // onAdClick gates a draw with flag "0".
        if(null != showUrls && showUrls.size() > 0){
            reporter.reportAdShows(showUrls);
        }else{
            model.getMcode();
            if(!StringUtils.isEmpty(model.getPlanId()) && !"0".equals(model.getPlanId())){
                reporter.reportDraw(model.getSlotId(), model.getPlanId(), model.getCreativeId(), "0");
            }
        }
    }

    public void setImageAcceptedSize(int width, int height) {
        imageWidth = DensityUtils.dpToPx(activity, width);
        imageHeight = DensityUtils.dpToPx(activity, height);
    }

    public void setRefresh(int refreshSeconds) {
        this.refreshSeconds = refreshSeconds;
    }
}
