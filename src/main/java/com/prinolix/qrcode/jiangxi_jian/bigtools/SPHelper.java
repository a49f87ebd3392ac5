/*
 * Stores app settings in the private SharedPreferences file named config. Strings and
 * Gson-serialised objects go through the application instance, while booleans go through an
 * instance cached from the first Context a caller supplies. Objects are saved as JSON strings and
 * parsed back into the requested class.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinolix.qrcode.jiangxi_jian.GYDZApplication;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;

public class SPHelper {
    /**
     * Set once by getCachedPrefs; volatile so the double-checked lock publishes it to other
     * threads.
     */
    private static volatile SharedPreferences sharedPrefs;
    private static Gson gson = new Gson();

    public static AdConfigBean getAdConfig() {
        return getObject("AdConfigBean", AdConfigBean.class);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getCachedPrefs(context).getBoolean(key, defValue);
    }

    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    /**
     * A missing key reads as an empty string, which Gson turns into null; malformed JSON is logged
     * and also gives null.
     */
    public static <T> T getObject(String key, Class<T> cls) {
        String json = getString(key);
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            Log.e("SPHelper", "parse obj failed,reason:" + e.getMessage());
            return null;
        }
    }

    /**
     * Looked up anew on each call, so GYDZApplication.getInstance() must already return the
     * application.
     */
    private static SharedPreferences getPrefs() {
        return GYDZApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    private static SharedPreferences getCachedPrefs(Context context) {
        // Only the Context from the first call is used; later calls return the cached instance and
        // ignore their context.
        if (sharedPrefs == null) {
            synchronized (SPHelper.class) {
                if (sharedPrefs == null) {
                    sharedPrefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
                }
            }
        }
        return sharedPrefs;
    }

    public static String getString(String key) {
        return getPrefs().getString(key, "");
    }

    public static void putObject(String key, Object value) {
        putString(key, gson.toJson(value));
    }

    public static void putString(String key, String value) {
        // apply() writes asynchronously, unlike putBoolean which uses commit() and blocks until
        // written.
        getEditor().putString(key, value).apply();
    }

    public static void putAdConfig(AdConfigBean adConfigBean) {
        putObject("AdConfigBean", adConfigBean);
    }

    /**
     * Booleans are read and written through the same cached instance, so the context matters only
     * if nothing is cached yet.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        getCachedPrefs(context).edit().putBoolean(key, value).commit();
    }
}
