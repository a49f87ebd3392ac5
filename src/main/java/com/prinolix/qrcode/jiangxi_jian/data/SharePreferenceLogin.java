/*
 * Keeps the login session as four keys in private preferences. saveLogin writes all of them in one
 * edit and sets loginStatus to true. logout clears the whole file, so every getter then falls back
 * to false or an empty string.
 */
package com.prinolix.qrcode.jiangxi_jian.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login session, in the "login" preferences file. The getters never return null.
 */
public class SharePreferenceLogin {
    private final SharedPreferences prefs;

    public SharePreferenceLogin(Context context) {
        prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public boolean getLoginStatus() {
        return prefs.getBoolean("loginStatus", false);
    }

    public String getLoginPhone() {
        return prefs.getString("loginPhone", "");
    }

    public String getUid() {
        return prefs.getString("uid", "");
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public void saveLogin(String phone, String uid, String token) {
        // apply writes to disk in the background, while reads in this process see the new values
        // at once.
        prefs.edit().putBoolean("loginStatus", true).putString("loginPhone", phone)
                .putString("uid", uid).putString("token", token).apply();
    }

    public void logout() {
        prefs.edit().clear().apply();
    }
}
