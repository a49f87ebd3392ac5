package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinolix.qrcode.jiangxi_jian.GYDZApplication;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;

/**
 * Wraps the "config" SharedPreferences file, with JSON objects stored as strings under their keys.
 */
public class SPHelper {
    /**
     * Volatile so the double-checked lazy init in getCachedPrefs publishes a fully set field to
     * other threads.
     */
    private static volatile SharedPreferences sharedPrefs;
    private static Gson gson = new Gson();

    public static AdConfigBean getAdConfig() {
        return getObject("AdConfigBean", AdConfigBean.class);
    }

    public static boolean getBoolean2(Context context, String str, boolean z) {
        return getCachedPrefs(context).getBoolean(str, z);
    }

    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    /**
     * Returns null when the stored text is not valid JSON for cls; only JsonSyntaxException is
     * caught, so other failures propagate.
     */
    public static <T> T getObject(String str, Class<T> cls) {
        String string2 = getString2(str);
        try {
            return gson.fromJson(string2, cls);
        } catch (JsonSyntaxException e) {
            Log.e("SPHelper", "parse obj failed,reason:" + e.getMessage());
            return null;
        }
    }

    /**
     * Looked up through the application instance on each call, so it needs no Context; it opens
     * the same file name and mode as getCachedPrefs.
     */
    private static SharedPreferences getPrefs() {
        return GYDZApplication.getInstance().getSharedPreferences("config", 0);
    }

    /**
     * Caches the prefs of whichever Context first reaches here; later contexts are ignored.
     */
    private static SharedPreferences getCachedPrefs(Context context) {
        if (sharedPrefs == null) {
            synchronized (SPHelper.class) {
                if (sharedPrefs == null) {
                    sharedPrefs = context.getSharedPreferences("config", 0);
                }
            }
        }
        return sharedPrefs;
    }

    public static String getString2(String str) {
        return getPrefs().getString(str, "");
    }

    public static void putObject(String str, Object obj) {
        putString2(str, gson.toJson(obj));
    }

    public static void putString2(String str, String str2) {
        // apply() writes asynchronously, unlike putBoolean2 which uses commit() and blocks until
        // written.
        getEditor().putString(str, str2).apply();
    }

    public static void putAdConfig(AdConfigBean adConfigBean) {
        putObject("AdConfigBean", adConfigBean);
    }

    public static void putBoolean2(Context context, String str, boolean z) {
        getCachedPrefs(context).edit().putBoolean(str, z).commit();
    }
}
