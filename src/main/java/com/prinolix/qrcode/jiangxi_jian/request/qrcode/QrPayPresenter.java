/*
 * Drives the QR ride code screen's server calls, all sent with the same phone and qrPayType body
 * built by data. The status answer goes to the listener unchecked. The payload call extracts
 * qrCode from a "01" answer and leaves other codes to ParentActivity's common alert. The withhold
 * recharge is delegated to RechargeOrderRequest with the same listener. Transport failures of the
 * first two calls show the generic service-error alert, so the activity must be a ParentActivity.
 */
package com.prinolix.qrcode.jiangxi_jian.request.qrcode;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;

import java.util.ArrayList;

/**
 * The QR ride code's requests to the app server: the account status (queryQrcodeStatus), the QR
 * payload (queryQrcodeData) and the withhold recharge (withholdRecharge).
 */
public class QrPayPresenter {
    private final Activity activity;
    private final PayResultListener listener;

    /**
     * Extending the recharge order callback lets one listener serve both this class and the
     * RechargeOrderRequest it creates.
     */
    public interface PayResultListener extends RechargeOrderRequest.RechargeOrderCallback {
        /** The status answer as [respCode, respMsg, data JSON]. */
        void onStatusChanged(ArrayList<String> data);

        void onCodeReceived(String permanentQrCode);
    }

    public QrPayPresenter(Activity activity, PayResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void queryStatus(String phone, String qrPayType) {
        AppServer.send(activity, "queryQrcodeStatus", data(phone, qrPayType), new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                // Every respCode is passed on; the listener decides what "01" and the other codes
                // mean.
                listener.onStatusChanged(result);
            }

            // The failure message is dropped and the generic alert is shown instead; the listener
            // hears nothing.
            @Override
            public void onFailed(String msg) {
                ((ParentActivity) activity).showExceptionAlertDialog();
            }
        });
    }

    public void queryQrcode(String phone, String qrPayType) {
        AppServer.send(activity, "queryQrcodeData", data(phone, qrPayType), new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    // This reads data.qrCode as a string. For example, data of {"qrCode":"abc"}
                    // gives abc.
                    listener.onCodeReceived(JsonParser.parseString(result.get(2)).getAsJsonObject().get("qrCode").getAsString());
                } else {
                    ((ParentActivity) activity).checkAllUpadate(result.get(0), result);
                }
            }

            @Override
            public void onFailed(String msg) {
                ((ParentActivity) activity).showExceptionAlertDialog();
            }
        });
    }

    public void requestPayCode(String phone, String qrPayType) {
        // A new RechargeOrderRequest is made per call, and its results reach the same listener
        // through the inherited callback methods.
        new RechargeOrderRequest(activity, listener).withholdRecharge(phone, qrPayType);
    }

    /**
     * Builds the shared body of the status and payload calls.
     */
    private static JsonObject data(String phone, String qrPayType) {
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("qrPayType", qrPayType);
        return data;
    }
}
