/*
 * Passes the activity, container, skip view, position id and the two ids straight to SplashAd. Its
 * constructor requires a TalmeLinSplashAdListener as the listener.
 */
package com.talmelin.ui.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ad.splash.SplashAd;

/**
 * The splash ad the app builds: all of its work is SplashAd's.
 */
public class TalmeLinSplashAd extends SplashAd {

    public TalmeLinSplashAd(Activity activity, ViewGroup container, View skipView, String posId, String fid, String oaid, TalmeLinSplashAdListener listener) {
        super(activity, container, skipView, posId, fid, oaid, listener);
    }
}
