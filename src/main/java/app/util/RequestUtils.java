/*
 * Supplies the shared ingredients of the presenter's requests: a six-digit random nonce, a
 * local-time timestamp, a fixed SDK version string, and the device details gathered into JSON and
 * encrypted with Encryptor.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import com.talmelin.api.utils.Loger;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class RequestUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getNonce() {
        // nextInt(900000) gives 0 to 899999, and adding 100000 yields 100000 to 999999, so the
        // nonce always has six digits.
        int random = RANDOM.nextInt(900000) + 100000;
        return random + "";
    }

    /**
     * Returns the device JSON encrypted. A null context or a failure while gathering or encrypting
     * yields an empty string, which the presenter treats as not yet cached and retries later.
     */
    public static String getEncryptedDeviceInfo(Context context, String oaId) {
        if (context == null) {
            return "";
        }

        String deviceInfoStr = null;
        try {
            JSONObject jsonObject = new JSONObject();
            String imei = DeviceInfo.getImei(context);
            jsonObject.put("imei", imei);
            //操作系统
            jsonObject.put("os", "2");
            String androidid = DeviceInfo.getAndroidId(context);
            jsonObject.put("androidid", androidid);
            jsonObject.put("oaid", oaId);
            jsonObject.put("ua", DeviceInfo.getUserAgent(context));
            jsonObject.put("osVersion", Build.VERSION.RELEASE);
            jsonObject.put("model", Build.MANUFACTURER + ' ' + Build.MODEL);
            jsonObject.put("brand", Build.MANUFACTURER);
            jsonObject.put("ip", DeviceInfo.getIp(context));
            jsonObject.put("mac", DeviceInfo.getMac(context));
            jsonObject.put("screenHeight", DeviceInfo.getScreenSize(context)[1]);
            jsonObject.put("screenWidth", DeviceInfo.getScreenSize(context)[0]);
            //联网类型
            jsonObject.put("connection_type", DeviceInfo.getConnectionType(context));
            //运营商类型
            jsonObject.put("operator_type", OperatorUtils.getOperatorType(context));

            Loger.e("DeviceInfoParams-->"+jsonObject.toString());

            Encryptor encryptor = Encryptor.create("YOUR_16_CHAR_KEY");
            deviceInfoStr = encryptor.encrypt(jsonObject.toString());
        } catch (Exception ex) {
            return "";
        }
        Loger.e(deviceInfoStr);
        return deviceInfoStr;
    }

    public static String getTimestamp() {
        /** 实现时间戳 如20191123151212 */
        //获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // the pattern yields 14 digits in the device's default time zone, e.g. 20191123151212.
        return sdf.format(new Date());
    }

    public static String getSdkVersion() {
        // Every signed request includes this string in its digest, so changing it changes every
        // signature.
        return "2.1.1";
    }
}
