/*
 * Sends queryCardCareful to the app server with the login phone and forwards the outcome. Answers
 * go unchanged to onResponse, and failures go to onError as a message. The activity and callback
 * are kept for the request's life, and query may be called again for each new lookup.
 */
package com.prinolix.qrcode.jiangxi_jian.h.b;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;

import java.util.ArrayList;

/**
 * The app server's queryCardCareful: the annual reviews of the logged-in user. Every answer goes to
 * onResponse as [respCode, respMsg, data JSON].
 */
public class CarefulRecordsQuery {
    private final Activity activity;
    private final QueryCallback callback;

    public interface QueryCallback {
        void onError(String msg);

        void onResponse(ArrayList<String> response);
    }

    public CarefulRecordsQuery(Activity activity, QueryCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void query() {
        JsonObject data = new JsonObject();
        // The activity is cast to ParentActivity for its login preferences, so it must be one, or
        // a ClassCastException is thrown.
        data.addProperty("phone", ((ParentActivity) activity).sharePreferenceLogin.getLoginPhone());
        AppServer.send(activity, "queryCardCareful", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                callback.onResponse(result);
            }

            @Override
            public void onFailed(String msg) {
                callback.onError(msg);
            }
        });
    }
}
