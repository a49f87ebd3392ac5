/*
 * Holds the parsed queryQrcodeStatus answer, with non-null defaults for every field.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's QR account (app server's queryQrcodeStatus): balance in fen, card number and the
 * bound pay ways.
 */
public class QrcodeStatusBean {
    /**
     * The balance is a string in fen with a default of "0". For example, "150" is 1.50 yuan.
     */
    private String balance = "0";
    private String qrCardNo = "";
    /**
     * The list is empty when no pay way is bound. Each entry carries the code and display name of
     * one bound way.
     */
    private List<BindWayBean> bindWay = new ArrayList<>();

    public String getBalance() {
        return balance;
    }

    public String getQrCardNo() {
        return qrCardNo;
    }

    public List<BindWayBean> getBindWay() {
        return bindWay;
    }

    public static class BindWayBean {
        private String payWayCode = "";
        private String payWayName = "";

        public String getPayWayCode() {
            return payWayCode;
        }

        public String getPayWayName() {
            return payWayName;
        }
    }
}
