/*
 * Sends the user's phone and QR pay type as queryQrcodeStatus. The answer list goes straight to
 * onBalanceLoaded whatever its code, and a failure message goes to onBalanceFailed. Reading the
 * code and the data is left to the callback, as ActivityMypurse does with indexes 0 and 2.
 */
package com.prinolix.qrcode.jiangxi_jian.model.request;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;

import java.util.ArrayList;

/**
 * The app server's queryQrcodeStatus: the user's QR account with its balance in fen.
 */
public class BalanceRequest {
    private final Activity activity;
    private final BalanceCallback callback;

    public interface BalanceCallback {
        void onBalanceLoaded(ArrayList<String> result);

        void onBalanceFailed(String msg);
    }

    public BalanceRequest(Activity activity, BalanceCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void query(String phone, String qrPayType) {
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        // qrPayType is sent as the string it is given, without parsing.
        data.addProperty("qrPayType", qrPayType);
        AppServer.send(activity, "queryQrcodeStatus", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                callback.onBalanceLoaded(result);
            }

            @Override
            public void onFailed(String msg) {
                callback.onBalanceFailed(msg);
            }
        });
    }
}
