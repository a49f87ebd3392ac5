/*
 * Holds a created Alipay order with empty-string defaults, so the getters return "" for fields
 * missing from the answer.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity;

import com.google.gson.annotations.SerializedName;

/**
 * A created order to be paid with Alipay: the order number and the signed order string.
 */
public class AlipayBean {
    /**
     * The JSON key is merchantOrderNo while the field and getter spell it merchantOderNo. Renaming
     * the field alone therefore leaves the key unchanged.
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
        private String orderStr = "";

        public String getOrderStr() {
            return orderStr;
        }
    }
}
