/*
 * Holds an order id and a review amount, both kept as strings and read or written only through the
 * getters and setters.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

public class CardCarefulBean{
    private String plateOrderId;

    private String reviewAmount;


    public String getPlateOrderId() {
        return plateOrderId;
    }

    public String getReviewAmount() {
        return reviewAmount;
    }

    public void setPlateOrderId(String plateOrderId) {
        this.plateOrderId = plateOrderId;
    }

    public void setReviewAmount(String reviewAmount) {
        this.reviewAmount = reviewAmount;
    }
}
