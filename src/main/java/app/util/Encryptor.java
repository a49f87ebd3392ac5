/*
 * Holds one AES key made at creation and encrypts each string with a fresh IV, so the same input
 * gives different output on each call. A receiver splits the first 16 decoded bytes off as the IV
 * before decrypting the rest.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) with the 16-character key; the random IV goes in front of the cipher
 * text, and the whole is Base64 text.
 */
public class Encryptor {
    private final SecretKeySpec key;

    private Encryptor(String key) {
        // The key text's UTF-8 bytes are used directly as the AES key, so their count sets the key
        // length, and a count other than 16, 24 or 32 makes cipher.init throw.
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public static Encryptor create(String key) {
        return new Encryptor(key);
    }

    public String encrypt(String plain) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // The output is bytes 0 to 15 for the IV, then the cipher text padded to a multiple of 16:
        // a 5-byte input gives 16 + 16 = 32 bytes before Base64.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return CodecUtils.encodeBytes(out);
    }
}
