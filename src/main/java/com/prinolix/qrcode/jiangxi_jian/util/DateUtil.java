/*
 * Returns the current time in the device's default time zone as a fourteen-digit string ordered
 * from year down to second.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import android.text.format.DateFormat;

import java.util.Date;

/**
 * 日期工具类：提供获取当前时间戳的字符串表示的功能。
 */
public class DateUtil {

    /**
     * 获取当前时间的格式化字符串（yyyyMMddHHmmss）。
     * @return 当前时间的格式化字符串
     */
    public static String getTimestamp() {
        return DateFormat.format("yyyyMMddHHmmss", new Date()).toString();
    }
}
