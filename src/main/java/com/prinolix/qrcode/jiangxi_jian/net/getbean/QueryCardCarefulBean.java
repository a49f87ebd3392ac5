/*
 * Holds the parsed queryCardCareful answer: a list of review records, each with its type, card
 * number, submit time and status.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

import java.util.List;

/**
 * The user's annual reviews (app server's queryCardCareful). submitDate is in epoch milliseconds.
 */
public class QueryCardCarefulBean {
    /**
     * This field has no default, so it is null, not empty, when the answer has no reviewList.
     */
    private List<ReviewListBean> reviewList;

    public List<ReviewListBean> getReviewList() {
        return reviewList;
    }

    public static class ReviewListBean {
        private String type;
        private String cardNo;
        /**
         * A long of epoch milliseconds, or 0 when the answer omits it.
         */
        private long submitDate;
        private String status;

        public String getType() {
            return type;
        }

        public String getCardNo() {
            return cardNo;
        }

        public long getSubmitDate() {
            return submitDate;
        }

        public String getStatus() {
            return status;
        }
    }
}
