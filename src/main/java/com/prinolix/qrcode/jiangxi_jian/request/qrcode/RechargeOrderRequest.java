/*
 * Packs the phone and QR pay type into a JSON object and sends it to AppServer.send under the
 * operation name withholdRecharge. AppServer's result list or failure message goes unchanged to
 * the RechargeOrderCallback given at construction.
 */
package com.prinolix.qrcode.jiangxi_jian.request.qrcode;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;

import java.util.ArrayList;

/**
 * The app server's withholdRecharge: recharges the QR account from the pay way of the QR pay type.
 * The answer's code is "01" done, "09" processing or "99" failed with the server's message.
 */
public class RechargeOrderRequest {
    private final Activity activity;
    private final RechargeOrderCallback callback;

    public interface RechargeOrderCallback {
        void onRechargeResult(ArrayList<String> response);

        void onRechargeFailure(String errorMsg);
    }

    public RechargeOrderRequest(Activity activity, RechargeOrderCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void withholdRecharge(String phone, String qrPayType) {
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("qrPayType", qrPayType);
        // The activity only passes through to AppServer.send. AppServer.send, not this class,
        // decides how the result list is laid out and which thread the callback runs on.
        AppServer.send(activity, "withholdRecharge", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                callback.onRechargeResult(result);
            }

            @Override
            public void onFailed(String msg) {
                callback.onRechargeFailure(msg);
            }
        });
    }
}
