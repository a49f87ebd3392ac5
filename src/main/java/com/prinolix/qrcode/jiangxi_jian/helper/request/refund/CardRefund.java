/*
 * Sends a card refund request off the calling thread and reports the outcome on the given
 * Activity's UI thread through RefundCallback. Each refund call starts a fresh thread that
 * subscribes to the request. onNext hands the StatusAck to onRefundSuccess, and onError hands the
 * exception message to onRefundFailed.
 */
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
    public void refund(String publishCardNo, String bankCardNo) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                // Subscribing on the new thread keeps the request off the caller's thread. The
                // subscription is not kept, so nothing here can cancel a refund once it has
                // started.
                Request.Companion.getInstance("http://203.0.113.10:9001/GJCard/cardManage/").refund(publishCardNo, bankCardNo).subscribe(new Observer<StatusAck>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatusAck statusAck) {
                        // Switching to the UI thread lets callback implementations update views
                        // directly.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onRefundSuccess(statusAck);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is read before switching threads. Throwable.getMessage can
                        // return null, and the callback receives that null unchanged.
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
        void onRefundSuccess(StatusAck statusAck);
        void onRefundFailed(String errorMsg);
    }
}
