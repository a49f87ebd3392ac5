/*
 * Loads the home banners. The three ids go to queryNewsList, and a "01" answer is parsed into
 * QueryNewsListAckBody. Every other answer list is handed unchanged to onCheckUpdate, so the
 * screen can pass it to ParentActivity.checkAllUpadate for the common alert.
 */
package com.prinolix.qrcode.jiangxi_jian.request.action;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;

import java.util.ArrayList;

/**
 * The home banners through the app server's queryNewsList. An answer other than "01" goes to
 * onCheckUpdate whole.
 */
public class HomeDataRequester {
    private final Activity activity;
    private final HomeDataCallback callback;

    public interface HomeDataCallback {
        void onCheckUpdate(ArrayList<String> dataList);

        void onBannerListSuccess(QueryNewsListAckBody body);

        void onBannerListFailed(String msg);
    }

    public HomeDataRequester(Activity activity, HomeDataCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void requestHomeData(String pageId, String phone, String spaceId) {
        JsonObject data = new JsonObject();
        data.addProperty("pageId", pageId);
        data.addProperty("phone", phone);
        data.addProperty("spaceId", spaceId);
        AppServer.send(activity, "queryNewsList", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    // ParamParser fills a fresh body from the data JSON text, and the cast gives
                    // it back its type.
                    callback.onBannerListSuccess((QueryNewsListAckBody) ParamParser.parse(result.get(2), new QueryNewsListAckBody()));
                } else {
                    // The whole list is passed on, not just respMsg, so the handler sees the code
                    // as well.
                    callback.onCheckUpdate(result);
                }
            }

            @Override
            public void onFailed(String msg) {
                // Only transport failures land here; server-side error codes go to onCheckUpdate.
                callback.onBannerListFailed(msg);
            }
        });
    }
}
