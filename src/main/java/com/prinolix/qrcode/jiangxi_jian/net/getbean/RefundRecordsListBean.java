/*
 * Describes a refund record listing as a total count plus a list of records. Each record carries
 * audit fields, amounts and day counts as ints, and times as longs. Each record also has a nested
 * list of per-request refund details. All fields are public, with no logic.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

import java.util.List;

public class RefundRecordsListBean {

    public int total;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String appId;
        public String qrCardNo;
        public String uid;
        public String phoneNum;
        public String auditStatus;
        public String auditRemark;
        public int refundAmount;
        public int realRefundAmount;
        public String refundReason;
        public int refundDays;
        public long createTime;
        public long auditTime;
        public String appName;
        /**
         * Each detail entry has its own appId, uid, requestCount and refundAmount, apart from the
         * record's fields.
         */
        public List<RefundDetailListBean> refundDetailList;

        public static class RefundDetailListBean {

            public int requestCount;
            public String appId;
            public int refundAmount;
            public String uid;
        }
    }
}
