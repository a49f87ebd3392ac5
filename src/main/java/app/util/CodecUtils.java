/*
 * Text and byte encoders for request fields.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CodecUtils {

    /** Makes text safe as a field value (URL encoding, UTF-8). */
    public static String encode(String text) {
        try {
            // Uses form encoding, so a space becomes '+': "a b&c" gives "a+b%26c".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset that Java always provides, so this branch is not
            // expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static String encodeBytes(byte[] bytes) {
        // NO_WRAP keeps the Base64 text on a single line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
