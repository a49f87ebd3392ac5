/*
 * Formats the current moment as a fixed-width 14-digit timestamp string.
 */
package com.valteren.whpe.qrcode.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** Local time as yyyyMMddHHmmss, e.g. "20181016190300". */
    @JvmStatic
    fun getYYYYMMddHHmmss(): String? {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; the
        // time comes from the JVM's default time zone.
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
    }
}
