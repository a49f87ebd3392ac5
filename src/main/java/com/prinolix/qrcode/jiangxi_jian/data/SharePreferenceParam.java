/*
 * Stores the QR parameter JSON under one key in private preferences. Callers pass getParamInfos to
 * ParamParser.parse, which returns its fallback bean when the value is null.
 */
package com.prinolix.qrcode.jiangxi_jian.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The QR parameters from the app server, as JSON in the "param" preferences file; null until
 * first loaded.
 */
public class SharePreferenceParam {
    private final SharedPreferences prefs;

    public SharePreferenceParam(Context context) {
        prefs = context.getSharedPreferences("param", Context.MODE_PRIVATE);
    }

    public String getParamInfos() {
        return prefs.getString("paramInfos", null);
    }

    public void setParamInfos(String paramInfos) {
        prefs.edit().putString("paramInfos", paramInfos).apply();
    }
}
