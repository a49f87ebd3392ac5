/*
 * Maps the SIM's operator code to a small carrier number by exact string match.
 */
package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OperatorUtils {

    /** From the SIM's MCC-MNC: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other or none. */
    public static int getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service and a null operator both become "", which falls to the
        // default of 0.
        String operator = tm == null ? "" : tm.getSimOperator();
        // The whole code must match, so "46001" gives 2, and any code not listed, including those
        // of other countries, gives 0.
        switch (operator == null ? "" : operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
            case "46013":
                return 1;
            case "46001":
            case "46006":
            case "46009":
            case "46010":
                return 2;
            case "46003":
            case "46005":
            case "46011":
            case "46012":
                return 3;
            default:
                return 0;
        }
    }
}
