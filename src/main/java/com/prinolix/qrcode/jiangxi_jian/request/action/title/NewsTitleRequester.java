/*
 * Requests the news categories of one page id with queryNewsTitle and reports on the main thread.
 * A "01" answer is parsed into NewsTitleAckBody and goes to onNewsTitleSuccess. Any other code
 * sends its respMsg, and a transport failure sends its message, to onNewsTitleFailed.
 */
package com.prinolix.qrcode.jiangxi_jian.request.action.title;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.valteren.whpe.qrcode.bean.ack.NewsTitleAckBody;

import java.util.ArrayList;

/**
 * The news categories of a page through the app server's queryNewsTitle.
 */
public class NewsTitleRequester {
    private final Activity activity;
    private final NewsTitleCallback callback;

    public interface NewsTitleCallback {
        void onNewsTitleSuccess(NewsTitleAckBody body);

        void onNewsTitleFailed(String msg);
    }

    public NewsTitleRequester(Activity activity, NewsTitleCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void requestNewsTitle(String pageId) {
        JsonObject data = new JsonObject();
        // pageId is the only field sent; the login phone is not included.
        data.addProperty("pageId", pageId);
        AppServer.send(activity, "queryNewsTitle", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    // ParamParser fills a fresh NewsTitleAckBody from the data JSON text, and the
                    // cast restores the type.
                    callback.onNewsTitleSuccess((NewsTitleAckBody) ParamParser.parse(result.get(2), new NewsTitleAckBody()));
                } else {
                    callback.onNewsTitleFailed(result.get(1));
                }
            }

            @Override
            public void onFailed(String msg) {
                callback.onNewsTitleFailed(msg);
            }
        });
    }
}
