/*
 * Wraps one app-server call. It builds a Head from the stored login, the stored city QR parameters
 * and the app version, runs the request on a new thread and posts the outcome back to the
 * activity's main thread. Every request class goes through send with its own cmdType and data
 * object. Each one reads the answer as a three-element list.
 */
package com.prinolix.qrcode.jiangxi_jian.net;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.Head;

import java.util.ArrayList;

/**
 * Sends one operation to the app server, which tells them apart by head.cmdType. The answer reaches
 * the callback on the main thread as [respCode, respMsg, data JSON], a failure as its message.
 */
public class AppServer {
    public static final String URL = "http://app-server.example/AppServer/";

    public interface Callback {
        void onResult(ArrayList<String> result);

        void onFailed(String msg);
    }

    public static void send(Activity activity, String cmdType, JsonObject data, Callback callback) {
        // The activity must be a ParentActivity, because the stored login and parameters live on
        // it; any other Activity throws ClassCastException here.
        ParentActivity parent = (ParentActivity) activity;
        LoadQrcodeParamBean param = (LoadQrcodeParamBean) ParamParser.parse(
                parent.sharePreferenceParam.getParamInfos(), new LoadQrcodeParamBean());
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(parent.getLocalVersionName());
        head.setCityCode("03634350");
        head.setUid(parent.sharePreferenceLogin.getUid());
        head.setToken(parent.sharePreferenceLogin.getToken());
        // The version comes from the stored loadQrcodeParam answer, which is parsed again on every
        // call.
        head.setCityQrParamVersion(param.getCityQrParamConfig().getParamVersion());
        head.setCmdType(cmdType);
        // Each call gets its own thread. Both the answer and the error are re-posted with
        // runOnUiThread, so callbacks may touch views directly.
        new Thread(() -> QrcodeRequest.Companion.getInstance(URL).request(head, data).subscribe(
                ack -> activity.runOnUiThread(() -> callback.onResult(toList(ack))),
                e -> activity.runOnUiThread(() -> callback.onFailed(e.getMessage())))).start();
    }

    /**
     * Callers rely on this order: index 0 is respCode, 1 is respMsg and 2 is the data turned into
     * JSON text by toString.
     */
    private static ArrayList<String> toList(Ack ack) {
        ArrayList<String> list = new ArrayList<>();
        list.add(ack.getRespCode());
        list.add(ack.getRespMsg());
        list.add(ack.getData().toString());
        return list;
    }
}
