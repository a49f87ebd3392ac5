/*
 * Packs one top-up order's nine fields into a createRechargeOrder request to the app server and
 * relays the outcome to RechargeOrderCallback. The answer list goes to onOrderCreated, and a
 * failed request goes to onOrderFailed.
 */
package com.prinolix.qrcode.jiangxi_jian.model.request;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;

import java.util.ArrayList;

/**
 * The app server's createRechargeOrder, for the purse and for cards. Every answer, whatever its
 * code, goes to onOrderCreated; the pay parameters are its data.
 */
public class RechargeOrderRequest {
    private final Activity activity;
    private final RechargeOrderCallback callback;

    public interface RechargeOrderCallback {
        void onOrderCreated(ArrayList<String> result);

        void onOrderMessage(String msg);

        void onOrderFailed(String msg);
    }

    public RechargeOrderRequest(Activity activity, RechargeOrderCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** price in fen. */
    public void submit(int price, String cardType, String cardNo, String payType, String phone, String brandCode,
                       String acceType, String productId, String productType) {
        JsonObject data = new JsonObject();
        // price is sent as a JSON number, e.g. 1000 for a 10.00 top-up, while every other field is
        // sent as a string.
        data.addProperty("price", price);
        data.addProperty("cardType", cardType);
        data.addProperty("cardNo", cardNo);
        data.addProperty("payType", payType);
        data.addProperty("phone", phone);
        data.addProperty("brandCode", brandCode);
        data.addProperty("acceType", acceType);
        data.addProperty("productId", productId);
        data.addProperty("productType", productType);
        // The answer list is [respCode, respMsg, data JSON]; callers check the code themselves
        // before reading the pay parameters at index 2.
        AppServer.send(activity, "createRechargeOrder", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                callback.onOrderCreated(result);
            }

            @Override
            public void onFailed(String msg) {
                callback.onOrderFailed(msg);
            }
        });
    }
}
