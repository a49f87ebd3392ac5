/*
 * Minimal AdView for a banner that only issues a news feed request: loadAd creates an
 * AdRequestPresenter around this object and calls requestNewsFeed, while every load callback,
 * setter and destroy is empty and the fid and oaid getters return null.
 */
package app.banner.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ad.AdReporter;
import app.ad.base.AdView;
import app.ad.request.AdRequestPresenter;

import java.util.List;

public abstract class BaseBannerAd implements AdView {
    public Activity activity;
    public AdReporter adLoader;

    public BaseBannerAd(Activity act, ViewGroup container){
        this.activity = act;
    }

    public void setRefresh(int seconds) {
    }

    public void setImageAcceptedSize(int width, int height) {
    }

    public void loadAd() {
        // adLoader is replaced on each call, so only the newest presenter is kept.
        adLoader = new AdRequestPresenter(this);
        adLoader.requestNewsFeed();
    }

    public void destroy() {
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public String getFid() {
        return null;
    }

    @Override
    public String getOaid() {
        return null;
    }

    @Override
    public void loadThirdAd(String thirdId, String slotId, String planId, String creativeId) {
    }

    @Override
    public void loadYDAd(String thirdId, String slotId, String planId, String creativeId) {
    }

    @Override
    public void loadTalmeLinAd(String creativeUrl, String redirectUrl, String slotId, List<String> showUrls, List<String> clickUrls) {
    }

    @Override
    public void loadFail() {
    }
}
