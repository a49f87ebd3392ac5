/*
 * Looks up refund information for a card off the calling thread and hands the result to
 * QueryCallback on the owning Activity's UI thread. queryRefund starts a new thread per call and
 * subscribes to the query. A QueryBean goes to onQuerySuccess and an exception message goes to
 * onQueryFailed, while onSubscribe and onComplete do nothing.
 */
package com.prinolix.qrcode.jiangxi_jian.helper.request.refund;

import android.app.Activity;

import com.valteren.whpe.seniorscardrefund.Request;
import com.valteren.whpe.seniorscardrefund.bean.QueryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CardRefundQuery {

    public interface QueryCallback {
        void onQuerySuccess(QueryBean queryBean);
        void onQueryFailed(String message);
    }

    public QueryCallback callback;
    public Activity activity;


    public CardRefundQuery(Activity activity,QueryCallback callback) {
        this.callback = callback;
        this.activity = activity;

    }

    /**
     * 按卡查询退款信息
     */
    public void queryRefund(String cardNo, String cardId) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both identifiers are sent as given, with no check for null or empty values
                // first.
                Request.Companion.getInstance("http://203.0.113.10:9001/GJCard/cardManage/").queryRefundByCard(cardNo,cardId).subscribe(new Observer<QueryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QueryBean queryBean) {
                        // Results are posted to the UI thread so the callback can touch views.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQuerySuccess(queryBean);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message may be null, since Throwable.getMessage can return null, and
                        // it is passed on as is.
                        String message = e.getMessage();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed(message);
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
}
