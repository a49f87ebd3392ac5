/*
 * Builds an applyRefund body from a yuan amount, a reason and a phone, sends it through AppServer
 * and turns the answer into exactly one callback call. A respCode of "01" hands the parsed data
 * JSON to onRefundSubmitted; any other code passes respMsg, and a transport failure its message,
 * to onRefundFailed, always on the main thread.
 */
package com.prinolix.qrcode.jiangxi_jian.model.request;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The app server's applyRefund. The amount is typed in yuan and sent in fen, the unit of the
 * refund records.
 */
public class RefundRequest {
    private final Activity activity;
    private final RefundCallback callback;

    public interface RefundCallback {
        void onRefundSubmitted(JsonObject result);

        void onRefundFailed(String msg);
    }

    public RefundRequest(Activity activity, RefundCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void submit(String amount, String reason, String phone) {
        JsonObject data = new JsonObject();
        // movePointRight(2) turns yuan into fen and intValue drops any further digits: "12.34"
        // gives 1234 and "12.345" gives 1234. A non-numeric amount throws NumberFormatException
        // before anything is sent.
        data.addProperty("refundAmount", new BigDecimal(amount).movePointRight(2).intValue());
        data.addProperty("refundReason", reason);
        data.addProperty("phoneNum", phone);
        AppServer.send(activity, "applyRefund", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    // getAsJsonObject throws IllegalStateException when the data text parses to
                    // anything but a JSON object.
                    callback.onRefundSubmitted(JsonParser.parseString(result.get(2)).getAsJsonObject());
                } else {
                    callback.onRefundFailed(result.get(1));
                }
            }

            @Override
            public void onFailed(String msg) {
                callback.onRefundFailed(msg);
            }
        });
    }
}
