/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding into Base64Util text, and reverses it.
 * decrypt undoes encrypt only when both get the same key, since each builds the same cipher and
 * IV. Failures differ: encrypt returns null, while decrypt returns its input unchanged, so callers
 * cannot tell a failed decryption from the original text.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;


/**
 * DES加密/解密工具类
 * 提供基于DES算法的加密和解密功能，使用CBC模式和PKCS5Padding填充
 * 注意：当前实现使用固定的InitialVector，存在安全隐患
 */
public class DesUtil {

    /**
     * DES解密
     * @param data 要解密的字符串
     * @param key 解密密钥
     * @return 解密后的字符串
     * 注意：当data为null时返回null；发生异常时返回原字符串
     */
    public static String decrypt(String data, String key) {
        if (data == null) {
            return null;
        }
        try {
            // DESKeySpec uses the first eight bytes of the key in the platform default charset. A
            // shorter key throws InvalidKeyException, which the catch absorbs.
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            return new String(cipher.doFinal(Base64Util.decode(data)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * DES加密
     * @param data 要加密的字符串
     * @param key 加密密钥
     * @return 加密后的Base64编码字符串
     * 注意：当data为null时返回null；发生异常时返回null
     */
    public static String encrypt(String data, String key) {
        if (data == null) {
            return null;
        }
        try {
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            // The plaintext is encoded as UTF-8 to match the UTF-8 decoding in decrypt.
            byte[] encryptedData = cipher.doFinal(data.getBytes("UTF-8"));
            return Base64Util.encode(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
