/*
 * Asks the app server for the refund records of one phone number and reports the outcome to the
 * view on the main thread. respCode "01" parses the data JSON, index 2 of the answer list, into a
 * JsonObject for onRecordsLoaded. Any other code sends respMsg to onLoadFailed, and a transport
 * failure sends its message there too.
 */
package com.prinolix.qrcode.jiangxi_jian.mvp.presenter;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;

import java.util.ArrayList;

/**
 * The app server's queryRefundRecords. The view gets the answer's data, whose "data" holds the
 * records as a JSON text.
 */
public class RefundRecordPresenter {
    private final Activity activity;
    private final RefundRecordView view;

    public interface RefundRecordView {
        void onRecordsLoaded(JsonObject result);

        void onLoadFailed(String msg);
    }

    public RefundRecordPresenter(Activity activity, RefundRecordView view) {
        this.activity = activity;
        this.view = view;
    }

    public void requestRefundRecords(String phone) {
        JsonObject data = new JsonObject();
        // The key is phoneNum, the same key the refund request uses.
        data.addProperty("phoneNum", phone);
        AppServer.send(activity, "queryRefundRecords", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    // The view still has to parse the "data" member's JSON text a second time to
                    // reach the records.
                    view.onRecordsLoaded(JsonParser.parseString(result.get(2)).getAsJsonObject());
                } else {
                    view.onLoadFailed(result.get(1));
                }
            }

            @Override
            public void onFailed(String msg) {
                view.onLoadFailed(msg);
            }
        });
    }
}
