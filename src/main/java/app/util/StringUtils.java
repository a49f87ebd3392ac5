/*
 * A null-safe emptiness check, used for example before a creative download.
 */
package app.util;

/**
 * 工具类，用以检测字符串是否为空.
 */
public class StringUtils {

    /**
     * True for null or zero length; a string of spaces counts as non-empty.
     */
    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }
}
