/*
 * Small unrelated utilities: screen brightness, phone-number masking, MD5 hex digests and opening
 * the dialer. Each method is static and stateless.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;

import com.prinolix.qrcode.jiangxi_jian.util.HexUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonTools {
    //设置屏幕亮度
    public static void setScreenBrightness(Activity activity, int progress) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps a 0..255 progress value onto the window's 0..1 brightness scale, so 128 gives about
        // 0.502. Values outside that range are not clamped.
        lp.screenBrightness = Float.valueOf(progress) * (1.0f / 255.0f);
        window.setAttributes(lp);
    }

    //隐藏手机号中间几位
    public static String maskPhone(String phone) {
        // Numbers shorter than 8 characters return an empty string. A null phone throws.
        if (phone.length() < 8) {
            return "";
        }
        //手机号原始长度；
        int phoneLength = phone.length();
        //将手机号按照中间来截取；
        StringBuffer stars = new StringBuffer();
        // One star per character beyond the kept 8, so "13812345678" (11 digits) becomes
        // "1381***5678". An 8-digit number gets no stars.
        for (int i = 0; i < phoneLength - 8; i++) {
            stars.append("*");
        }
        String phoneHead = phone.substring(0, 4);
        String phoneTail = phone.substring(phoneLength - 4, phoneLength);
        return phoneHead+stars.toString()+phoneTail;
    }

    //计算md5
    public static String md5(String input) {
        byte digest[] = new byte[0];
        try {
            // Returns null instead of throwing if MD5 or UTF-8 is unavailable.
            digest = MessageDigest.getInstance("MD5").digest(input.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return HexUtils.bytesToHex(digest);
    }

    //拨打电话
    public static void call(Activity activity, String number){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // `ACTION_DIAL` only opens the dialer with the number filled in; it does not place the
        // call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
