/*
 * Treats null and zero-length strings as empty; a string of spaces counts as non-empty.
 */
package app.openscreen.prefs;

/**
 * 工具类，用以检测字符串是否为空.
 */
public class StringUtils {

    public static boolean isEmpty(String string) {

        boolean flag = true;

        if (null != string) {
            int length = string.length();
            if (length > 0) {
                flag = false;
            }
        } else {
            flag = true;
        }
        return flag;
    }
}
