/*
 * Turns bytes into lowercase hex, two digits per byte; masking with 0xff makes -1 print as "ff".
 */
package com.prinolix.qrcode.jiangxi_jian.util;

public class HexUtils {

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
