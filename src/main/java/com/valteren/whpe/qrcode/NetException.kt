/*
 * Exception for network failures; the message-only constructor also wraps that same message in a
 * Throwable cause.
 */
package com.valteren.whpe.qrcode

class NetException(msg: String, e: Throwable? = null): Exception(msg, e) {

    companion object {
        private var MSG: String = "NetWork Exception"
    }

    constructor(): this(MSG, null)
    constructor(msg: String): this(msg, Throwable(msg))
}
