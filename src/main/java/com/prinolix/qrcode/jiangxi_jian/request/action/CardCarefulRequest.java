/*
 * Sends a review application with the entered type, ID card, name and card number, adding the
 * phone from the stored login. It returns the raw answer list so the screen decides what each
 * respCode means. Transport failures reach onNotice on the main thread.
 */
package com.prinolix.qrcode.jiangxi_jian.request.action;

import android.app.Activity;

import com.google.gson.Gson;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;
import com.valteren.whpe.qrcode.bean.request.CardCarefulRequestBody;

import java.util.ArrayList;

/**
 * The app server's cardCareful: applies for the annual review of a card for the logged-in user.
 * Every answer goes to onCheckResult as [respCode, respMsg, data JSON], a failure to onNotice.
 */
public class CardCarefulRequest {
    private final Activity activity;
    private final CardCarefulCallback callback;

    public interface CardCarefulCallback {
        void onCheckResult(ArrayList<String> result);

        void onNotice(String msg);
    }

    public CardCarefulRequest(Activity activity, CardCarefulCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** cardNo is the 16-character card number. */
    public void queryCardCareful(String type, String idCard, String name, String cardNo) {
        CardCarefulRequestBody body = new CardCarefulRequestBody();
        body.setType(type);
        body.setIDCard(idCard);
        body.setName(name);
        body.setCardNo(cardNo);
        // The phone comes from the stored login rather than the caller, so the activity must be a
        // ParentActivity.
        body.setPhone(((ParentActivity) activity).sharePreferenceLogin.getLoginPhone());
        // Gson turns the body bean into a JSON tree, so the sent keys follow the bean's field
        // names.
        AppServer.send(activity, "cardCareful", new Gson().toJsonTree(body).getAsJsonObject(), new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                // There is no respCode check here: "01" and error codes alike are handed on.
                callback.onCheckResult(result);
            }

            @Override
            public void onFailed(String msg) {
                callback.onNotice(msg);
            }
        });
    }
}
