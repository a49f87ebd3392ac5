/*
 * Loads the items of one page space through queryNewsList and parses a "01" answer into
 * QueryNewsListAckBody. Error codes and transport failures both reach onNewsListFailed. By default
 * that method turns into onNewsListSuccess with an empty body.
 */
package com.prinolix.qrcode.jiangxi_jian.request.action;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;

import java.util.ArrayList;

/**
 * The app server's queryNewsList: the items of one page space (home news, banners, recharge
 * notices).
 */
public class NewsListRequest {
    private final Activity activity;
    private final NewsListCallback callback;

    public interface NewsListCallback {
        void onNewsListSuccess(QueryNewsListAckBody body);

        /** Screens that only wait for a list get an empty one. */
        default void onNewsListFailed(String msg) {
            // A callback that does not override this never sees the failure message and just gets
            // an empty body. A screen that must report the error has to override it.
            onNewsListSuccess(new QueryNewsListAckBody());
        }
    }

    public NewsListRequest(Activity activity, NewsListCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The body is the same one HomeDataRequester sends; only the handling of non-"01" answers
     * differs.
     */
    public void requestNewsList(String pageId, String phone, String spaceId) {
        JsonObject data = new JsonObject();
        data.addProperty("pageId", pageId);
        data.addProperty("phone", phone);
        data.addProperty("spaceId", spaceId);
        AppServer.send(activity, "queryNewsList", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    callback.onNewsListSuccess((QueryNewsListAckBody) ParamParser.parse(result.get(2), new QueryNewsListAckBody()));
                } else {
                    // Only respMsg is passed here; the code is dropped.
                    callback.onNewsListFailed(result.get(1));
                }
            }

            @Override
            public void onFailed(String msg) {
                callback.onNewsListFailed(msg);
            }
        });
    }
}
