/*
 * Holds a pay way's code and name. It has no setters, so the fields stay null unless something
 * fills them reflectively.
 */
package com.prinolix.qrcode.jiangxi_jian.toolbean;

/**
 * One pay type of the custom-bus pay list.
 */
public class PaytypeCustombusBean {
    private String payWayCode;
    private String payWayName;

    public String getPayWayCode() {
        return payWayCode;
    }

    public String getPayWayName() {
        return payWayName;
    }
}
