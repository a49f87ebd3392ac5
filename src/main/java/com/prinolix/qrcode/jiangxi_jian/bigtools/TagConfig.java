/*
 * Holds two shared, reassignable static tag strings.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

public class TagConfig {
    public static String defaultTag = "";
    public static String rechargeTag = "recharge";
}
