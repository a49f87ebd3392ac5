package com.prinolix.qrcode.jiangxi_jian.helper.request.refund;

import android.app.Activity;

import com.valteren.whpe.seniorscardrefund.Request;
import com.valteren.whpe.seniorscardrefund.bean.StatusAck;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 退卡工具类
 */
public class CardRefund {

    public RefundCallback callback;
    public Activity activity;
    public CardRefund(Activity activity,RefundCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * 发起退款
     */
    public void refund2(String transRefundNo, String businessRefundNo) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                Request.Companion.getInstance("http://203.0.113.10:9001/GJCard/cardManage/").refund(transRefundNo, businessRefundNo).subscribe(new Observer<StatusAck>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatusAck qrCodeBean) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onRefundSuccess(qrCodeBean);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onRefundFailed(message);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }).start();
    }

    public interface RefundCallback {
        void onRefundSuccess(StatusAck qrCodeBean);
        void onRefundFailed(String errorMsg);
    }
}
