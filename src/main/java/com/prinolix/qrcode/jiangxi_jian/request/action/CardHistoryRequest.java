/*
 * Asks for the card numbers recharged under the login phone. respCode "01" gives the parsed data
 * object to onSuccess. Any other code passes its respMsg to onFailure, and a transport failure
 * passes its message there too, all on the main thread.
 */
package com.prinolix.qrcode.jiangxi_jian.request.action;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;

import java.util.ArrayList;

/**
 * The app server's queryEntityChargeHistory: the card numbers the logged-in user has recharged,
 * as {"entityChargeHistory":[...]}.
 */
public class CardHistoryRequest {
    private final Activity activity;
    private final CardHistoryCallback callback;

    public interface CardHistoryCallback {
        void onFailure(String msg);

        void onSuccess(JsonObject result);
    }

    public CardHistoryRequest(Activity activity, CardHistoryCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void request() {
        JsonObject data = new JsonObject();
        // The key is phone, not the phoneNum that the refund requests use.
        data.addProperty("phone", ((ParentActivity) activity).sharePreferenceLogin.getLoginPhone());
        AppServer.send(activity, "queryEntityChargeHistory", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    // Throws IllegalStateException when the data text is not a JSON object.
                    callback.onSuccess(JsonParser.parseString(result.get(2)).getAsJsonObject());
                } else {
                    callback.onFailure(result.get(1));
                }
            }

            @Override
            public void onFailed(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
