/*
 * Response envelope with code, message, JSON payload and signature; it counts as a success only
 * when respCode is "01".
 */
package com.valteren.whpe.qrcode.bean.ack

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.Base

class Ack: Base() {
    var respCode: String = ""
    var respMsg: String = ""
    var data: JsonObject = JsonObject()
    var sign: String = ""

    fun isSuccess(): Boolean {
        return "01" == respCode
    }
}
