/*
 * Base class for beans that builds and checks a signature string. The body JSON and the serialized
 * Head are each flattened into sorted key-value text and joined, body first. The joined text is
 * passed with a key to RSASecurityServerUtil.encryptByPrivateKey. checkSign recomputes that value
 * and compares it with a received one.
 */
package com.valteren.whpe.qrcode.bean

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil

abstract class Base {

    @Transient
    protected val priKey = "PRIVATE_KEY_PLACEHOLDER"

    @Transient
    protected val puKey = ""

    @Transient
    protected val mGson = Gson()

    /**
     * Keys are sorted so the same fields always give the same text, and nested objects are
     * flattened in place; e.g. {b:1,a:{c:2}} gives a&c&2b&1. A value that asString rejects is only
     * logged, but its key and & are already appended.
     */
    private fun jsonObject2KeyValue(jsonObject: JsonObject): String {
        val keys: Set<String> = jsonObject.keySet()

        val sortedKeys = ArrayList<String>(keys.sorted())

        val sb = StringBuilder()

        for (key: String in sortedKeys) {
            try {
                // 在key后面添加&
                sb.append(key).append("&")
                if (jsonObject.get(key).isJsonObject) {
                    val value = jsonObject[key].asJsonObject
                    sb.append(jsonObject2KeyValue(value))
                } else {
                    sb.append(jsonObject[key].asString)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
        return sb.toString()
    }

    protected fun checkSign(head: Head, jsonObject: JsonObject, key: String, compareStr: String): Boolean {
        val expected = generateSign(head, jsonObject, key)
        // An empty result means signing failed, so it never counts as a match.
        return expected.isNotEmpty() && expected == compareStr
    }

    protected fun generateSign(head: Head, jsonObject: JsonObject, key: String): String {
        val sb: StringBuilder = StringBuilder()
        sb.append(jsonObject2KeyValue(jsonObject))

        val headJson = mGson.toJsonTree(head)
        sb.append(jsonObject2KeyValue(headJson.asJsonObject))

        var sign = ""
        try {
            sign = RSASecurityServerUtil.encryptByPrivateKey(sb.toString(), key)
        } catch (error: Exception) {
            error.printStackTrace()
        }
        return sign
    }
}
