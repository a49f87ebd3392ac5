package com.talmelin;

import android.app.Application;

/**
 * Entry point of the splash-ad code: init keeps the application and the settings the ad classes
 * read.
 */
public class TalmeLinSDKManager {
    private static final TalmeLinSDKManager instance = new TalmeLinSDKManager();
    public static Application application;
    public static String appId;
    public static boolean isDebug;
    public static boolean isMultiProcess;

    public static TalmeLinSDKManager getInstance() {
        return instance;
    }

    public void init(Application app, String appId, boolean isDebug, boolean isMultiProcess) {
        application = app;
        TalmeLinSDKManager.appId = appId;
        TalmeLinSDKManager.isDebug = isDebug;
        TalmeLinSDKManager.isMultiProcess = isMultiProcess;
    }
}
