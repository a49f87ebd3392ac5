/*
 * Runs the card-recharge flow: RechargeCardFragment fills the container, and this activity holds
 * the QR parameters and order fields as public state. Three payment channels report back through a
 * handler message, an activity result and an EventBus event, and all of them end in onPayResult.
 * onPayResult swaps in SimpleInfoFragment on success and otherwise only shows a toast. The
 * activity registers with EventBus when its layout is set and unregisters in onDestroy.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.fragment2.RechargeCardFragment;
import com.prinolix.qrcode.jiangxi_jian.fragment2.SimpleInfoFragment;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.toolbean.WechatPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

/**
 * Hosts the card recharge. The stored QR parameters are read before the fragment's view is built.
 * A paid recharge replaces the form with the result page; an unpaid one leaves the form.
 */
public class ActivityCloudRechargeCard extends NormalTitleActivity {
    /**
     * Starts empty and is refilled by ParamParser from the stored text, then again after each
     * successful loadQrcodeParam answer.
     */
    public LoadQrcodeParamBean qrcodeParamBean = new LoadQrcodeParamBean();
    public String merchantOrderNo;
    /**
     * The text of the success toast; this class only reads it.
     */
    public String resultMessage;
    /** Alipay's answer: msg.obj is its result map, "9000" = paid. */
    public Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The cast requires msg.obj to be a Map; any resultStatus other than "9000", including
            // a missing one, counts as unpaid.
            onPayResult("9000".equals(((Map<?, ?>) msg.obj).get("resultStatus")));
        }
    };

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        // sharePreferenceParam holds the raw text saved by the last successful loadQrcodeParam,
        // whether here or in ActivityMain.
        qrcodeParamBean = (LoadQrcodeParamBean) ParamParser.parse(sharePreferenceParam.getParamInfos(), qrcodeParamBean);
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_cloud_recharge_card);
        setTitle(getString(R.string.cloud_recharge_title));
        // Registered here and released in onDestroy, so payment events reach the activity for the
        // rest of its life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        // replace, not add, keeps a single fragment in the container, which onPayResult later
        // reuses for the result page.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new RechargeCardFragment()).commit();
    }

    /** Starts an order: shows the progress until finishOrderRequest and refreshes the stored QR parameters. */
    public void queryPayParam() {
        showProgress();
        AppServer.send(this, "loadQrcodeParam", new JsonObject(), new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                // Only a "01" status updates the parameters; result.get(2) is the payload text,
                // stored raw and also parsed into the bean, and a failure keeps the old values
                // without notice.
                if ("01".equals(result.get(0))) {
                    sharePreferenceParam.setParamInfos(result.get(2));
                    qrcodeParamBean = (LoadQrcodeParamBean) ParamParser.parse(result.get(2), qrcodeParamBean);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    public void finishOrderRequest() {
        dissmissProgress();
    }

    /** UnionPay's answer. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is treated as a payment result; a null intent, or a pay_result other
        // than "success" in any letter case, counts as unpaid.
        onPayResult(data != null && "success".equalsIgnoreCase(data.getStringExtra("pay_result")));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayCallback(WechatPayEvent event) {
        // Delivered on the main thread, so the fragment transaction in onPayResult runs there.
        onPayResult(event.isSuccess());
    }

    /**
     * The single sink for all three payment channels; paid is true only when a channel's own
     * success marker was seen.
     */
    private void onPayResult(boolean paid) {
        if (paid) {
            ToastUtils.showToast(this, resultMessage);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new SimpleInfoFragment()).commit();
        } else {
            ToastUtils.showToast(this, getString(R.string.recharge_not_paid));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
