// Stand-in for the Blankj utilcode TimeUtils (millis2String), which no registry serves under the name this code
// calls (k.b).
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class k {
    public static String b(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
