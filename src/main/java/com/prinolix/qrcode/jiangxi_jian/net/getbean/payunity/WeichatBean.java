/*
 * Holds a created WeChat order. payParam carries the seven values a WeChat pay request takes, all
 * strings with empty defaults.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity;

import com.google.gson.annotations.SerializedName;

/**
 * A created order to be paid with WeChat: the order number and the fields of the WeChat pay request.
 */
public class WeichatBean {
    /**
     * SerializedName binds this field to the JSON key merchantOrderNo, so its spelling does not
     * affect parsing.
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
        private String appid = "";
        private String partnerid = "";
        private String prepayid = "";
        /**
         * package is a Java keyword, so the field has another name and SerializedName maps it to
         * the JSON key package.
         */
        @SerializedName("package")
        private String packageValue = "";
        private String noncestr = "";
        /**
         * timestamp is kept as the string that arrives, not converted to a number.
         */
        private String timestamp = "";
        private String sign = "";

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
