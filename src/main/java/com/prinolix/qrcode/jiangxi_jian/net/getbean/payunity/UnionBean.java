/*
 * Holds a created UnionPay order. tn is the value the pay step needs and defaults to an empty
 * string.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity;

import com.google.gson.annotations.SerializedName;

/**
 * A created order to be paid with UnionPay: the order number and the transaction number (tn).
 */
public class UnionBean {
    /**
     * SerializedName maps the JSON key merchantOrderNo to this field, whatever the field is
     * called.
     */
    @SerializedName("merchantOrderNo")
    private String merchantOderNo = "";
    private PayParamBean payParam = new PayParamBean();

    public String getMerchantOderNo() {
        return merchantOderNo;
    }

    public PayParamBean getPayParam() {
        return payParam;
    }

    public static class PayParamBean {
        private String tn = "";

        public String getTn() {
            return tn;
        }
    }
}
