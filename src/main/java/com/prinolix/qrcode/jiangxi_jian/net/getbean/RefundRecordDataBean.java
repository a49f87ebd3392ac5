/*
 * Holds the queryRefundRecords answer; data is itself JSON text that needs a second parse to reach
 * the records.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

/**
 * The answer of queryRefundRecords: the page of records as a JSON text (RefundRecordsListBean).
 */
public class RefundRecordDataBean {
    private String data;

    public String getData() {
        return data;
    }
}
