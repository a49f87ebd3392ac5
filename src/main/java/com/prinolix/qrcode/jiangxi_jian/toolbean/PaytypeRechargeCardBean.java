/*
 * Mutable pair of a pay way code and display name, field for field like PaytypePrepayBean but a
 * separate type, so items of one list do not stand in for the other.
 */
package com.prinolix.qrcode.jiangxi_jian.toolbean;

/**
 * One prepay method of the card recharge list.
 */
public class PaytypeRechargeCardBean {
    private String payWayCode;
    private String payWayName;

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }
}
