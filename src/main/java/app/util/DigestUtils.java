/*
 * Hashes text with SHA-256 after encoding it in the given charset, and returns 64 lowercase hex
 * characters.
 */
package app.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signatures: SHA-256 of the text, as lowercase hex.
 */
public class DigestUtils {

    public static String digest(String text, String charset) {
        try {
            // An unknown charset name makes Charset.forName throw an unchecked exception, which is
            // not caught here.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(Charset.forName(charset)));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Each byte becomes two zero-padded hex digits, so 0x0f gives "0f".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
