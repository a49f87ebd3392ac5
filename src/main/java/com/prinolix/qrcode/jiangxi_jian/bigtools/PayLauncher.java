/*
 * Hands an order created by the server to one of three payment SDKs. Each method only starts the
 * payment, and the outcome arrives later by the channel named for that SDK. The caller supplies
 * the UnionPay transaction number, the Alipay order string, or the WeChat pay parameters from the
 * order answer.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity.WeichatBean;
import com.prinolix.qrcode.jiangxi_jian.toolbean.WechatPayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts a created order in its payment app. UnionPay answers through the activity's
 * onActivityResult (extra "pay_result"), Alipay through the given Handler (msg.obj is the result
 * map with "resultStatus", "9000" = paid), WeChat through a WechatPayEvent on the greenrobot bus.
 */
public class PayLauncher {

    public static void startUnionPay(Activity activity, String tn) {
        UPPayAssistEx.startPay(activity, null, null, tn, "00");
    }

    public static void startAlipay(Activity activity, String orderStr, Handler onDone) {
        // payV2 blocks until the payment ends, so it runs on a new thread, and the Handler carries
        // the result back to the Handler's own thread.
        new Thread(() -> {
            Message msg = new Message();
            msg.obj = new PayTask(activity).payV2(orderStr, true);
            onDone.sendMessage(msg);
        }).start();
    }

    public static void startWechatPay(Activity activity, WeichatBean weichatBean) {
        WeichatBean.PayParamBean param = weichatBean.getPayParam();
        // The app id from the order answer both registers the API object and fills the request, so
        // the two always match.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, param.getAppid());
        PayReq req = new PayReq();
        req.appId = param.getAppid();
        req.partnerId = param.getPartnerid();
        req.prepayId = param.getPrepayid();
        req.packageValue = param.getPackageValue();
        req.nonceStr = param.getNoncestr();
        req.timeStamp = param.getTimestamp();
        req.sign = param.getSign();
        // When sendReq returns false, a failure event is posted at once on the same bus that
        // carries the real result. When it returns true, the outcome arrives later.
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new WechatPayEvent(false, "无法打开微信，请确认已安装微信"));
        }
    }
}
