/*
 * Mutable record of one passenger's ID card number, name, phone and sex, all kept as plain
 * strings. The setters take any value, null included, and check nothing, so validating the entered
 * fields rests with whoever fills the record.
 */
package com.prinolix.qrcode.jiangxi_jian.toolbean.custombus;

/**
 * One custom-bus passenger; sex holds the shown text (男 / 女).
 */
public class PassenerInfoBean {
    private String idcard;
    private String name;
    private String phone;
    private String sex;

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
