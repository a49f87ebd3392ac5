/*
 * Divides two doubles and returns the quotient rounded half-up to two decimals as a string, for
 * example divide2(2, 3) gives "0.67".
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 有关于数字运算的工具类
 */
public class DecimalUtil {

    /**
     * 提供（相对）精确的除法运算，结果保留两位小数，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @return 经过舍入后的商
     */
    public static String divide2(double v1,double v2) {
        // Double.toString keeps 0.1 as 0.1 rather than its long binary expansion. A zero divisor
        // throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        //四舍五入的方式舍入到分
        return b1.divide(b2, 2, RoundingMode.HALF_UP).toString();

    }
}
