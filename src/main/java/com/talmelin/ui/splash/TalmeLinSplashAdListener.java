package com.talmelin.ui.splash;

import com.talmelin.listener.MpWeexListener;

/**
 * The splash host's side: onNext when the splash is over (shown, skipped, failed or timed out).
 */
public interface TalmeLinSplashAdListener extends MpWeexListener {
    void onNext();
}
