/*
 * Plain Int constants in an object. Because they are const val, they can serve as when branches
 * and are inlined where used.
 */
package com.valteren.whpe.qrcode.bean

/**
 * HTTP status codes that NetExceptionHandle reports as a network failure.
 */
object ErrorCode {
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val INTERNAL_SERVER_ERROR = 500
    const val BAD_GATEWAY = 502
    const val SERVICE_UNAVAILABLE = 503
    const val GATEWAY_TIMEOUT = 504
}
