/*
 * Reads TalmeLinSDKManager.isDebug at every call, so messages sent before init, while the flag is
 * still false, are dropped.
 */
package com.talmelin.api.utils;

import android.util.Log;

import com.talmelin.TalmeLinSDKManager;

/**
 * The ad SDK's log; it writes only when the SDK was initialised in debug mode, since some messages
 * carry device details.
 */
public class Loger {
    private static final String TAG = "TalmeLin";

    public static void e(String msg) {
        if (TalmeLinSDKManager.isDebug) {
            Log.e(TAG, msg);
        }
    }
}
