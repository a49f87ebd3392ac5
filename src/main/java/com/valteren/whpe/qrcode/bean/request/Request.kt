/*
 * Bundles a Head and a JSON data object for sending, and signs them with RSASecurityServerUtil
 * using priKey inherited from Base.
 */
package com.valteren.whpe.qrcode.bean.request

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.Base
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil

class Request : Base() {
    var head: Head = Head()
    var data: JsonObject = JsonObject()
    var sign: String = ""

    fun generateSign(): String {
        // The signed text is "data=<data JSON>&head=<head JSON>" built with the inherited mGson,
        // so any change in key order or left-out fields changes the signature.
        val bodyStr =  "data=${mGson.toJson(data)}&head=${mGson.toJson(head)}"
        return RSASecurityServerUtil.sign(
            bodyStr, priKey
        )
    }

    /**
     * Signs only "fileName=<name>"; head and data play no part in this signature.
     */
    fun generateSign(fileName: String): String {
        return RSASecurityServerUtil.sign(
            "fileName=$fileName", priKey
        )
    }

    companion object {

        /**
         * Signs a fixed sample body and prints whether it matches a stored signature, checking the
         * key and signing together.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            println(
                "--> ack is equal = " +
                        RSASecurityServerUtil.sign(
                            "data={\"selectType\":\"withhold\",\"selectPram\":\"1052150034340069452\",\"selectPramType\":\"merchantOrderNo\"}&head={\"cmdType\":\"queryOrder\",\"cityCode\":\"57\",\"merchantName\":\"ACME\",\"currentTime\":\"20181016190300\"}",
                            Request().priKey
                        )
                            .equals("Zc6iYNMAUejC4rePPdPXVQV1ucyxRgLgTsuoNgP6BA6wumCscOe1W6s7iWTL7nY1nd4otFCobVOlKFXEdYlJoWTYitUCyVsJdJCepw5yYsolYRSe96joe2n5bQ5wclX5GGhDT8lmQyZhOUuMVDgOHK/2EiUMNbU51NjnN73SHcs=")
            )
        }
    }
}
