/*
 * Holds the ad code's global state in public static fields that init fills. The singleton instance
 * carries no state of its own and only gives access to init.
 */
package com.talmelin;

import android.app.Application;

import com.seldeno.sdk.core.managers.YKAdManager;

import app.openscreen.ScreenConfigManager;
import app.openscreen.prefs.PreferenceStore;

/**
 * Entry point of the splash-ad code: init keeps the application and the settings the ad classes
 * read.
 */
public class TalmeLinSDKManager {
    private static final TalmeLinSDKManager instance = new TalmeLinSDKManager();
    /**
     * Public and static, so each init call overwrites the values for every reader. They stay null
     * or false until init runs.
     */
    public static Application application;
    public static String appId;
    public static boolean isDebug;
    public static boolean isMultiProcess;
    public static YKAdManager ykadManager;

    public static TalmeLinSDKManager getInstance() {
        return instance;
    }

    /**
     * May run again (SplashAd re-initialises on error -100); the open-screen settings refresh is
     * started only by the first call.
     */
    public void init(Application app, String appId, boolean isDebug, boolean isMultiProcess) {
        application = app;
        TalmeLinSDKManager.appId = appId;
        TalmeLinSDKManager.isDebug = isDebug;
        TalmeLinSDKManager.isMultiProcess = isMultiProcess;
        PreferenceStore.application = app;
        // Every call builds a new YKAdManager, replacing the one from the previous call.
        ykadManager = new YKAdManager();
        if (ScreenConfigManager.instance == null) {
            ScreenConfigManager.getInstance().start();
        }
    }
}
