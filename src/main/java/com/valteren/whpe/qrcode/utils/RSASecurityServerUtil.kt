/*
 * Reads a Base64 PKCS#8 RSA private key and either signs text with SHA1withRSA or encrypts it with
 * that key. Both paths turn the text into UTF-8 bytes and return standard Base64 with no line
 * breaks.
 */
package com.valteren.whpe.qrcode.utils

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

object RSASecurityServerUtil {

    /**
     * The MIME decoder skips line breaks and other non-alphabet characters, so a key pasted with
     * its line wrapping still decodes; a new KeyFactory and key are built on every call.
     */
    private fun privateKey(key: String): PrivateKey =
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(key)))

    /**
     * SHA1withRSA signature of data, Base64 without line breaks. A key that can't be read gives "",
     * so an unsigned request still goes out.
     */
    @JvmStatic
    fun sign(data: String, key: String): String {
        return try {
            val signature = Signature.getInstance("SHA1withRSA")
            signature.initSign(privateKey(key))
            signature.update(data.toByteArray(Charsets.UTF_8))
            Base64.getEncoder().encodeToString(signature.sign())
        } catch (e: Exception) {
            ""
        }
    }

    /** RSA encryption of data with the private key, Base64; throws when the key can't be read. */
    @JvmStatic
    fun encryptByPrivateKey(data: String, key: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, privateKey(key))
        // PKCS#1 padding caps the input at the key size in bytes minus 11, e.g. 117 bytes for a
        // 1024-bit key; longer UTF-8 input makes doFinal throw.
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)))
    }
}
