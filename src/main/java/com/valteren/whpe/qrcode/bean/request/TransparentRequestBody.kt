/*
 * A mutable two-field holder whose fields both start non-null, so a fresh instance can be read
 * without null checks.
 */
package com.valteren.whpe.qrcode.bean.request

import com.google.gson.JsonObject

/**
 * Body of the transparent operation: the business to run and its parameters.
 */
class TransparentRequestBody {
    var businessType: String = ""
    var param: JsonObject = JsonObject()
}
