/*
 * Turns a failed network call's Throwable into an onError on the RxJava emitter, logging to stdout
 * first. HTTP errors, connect failures, timeouts, unknown hosts and existing NetExceptions become
 * a NetException with a generic network-error message. JSON parse failures become one with an
 * empty message, and anything else is passed on unchanged.
 */
package com.valteren.whpe.qrcode.bean

import com.google.gson.JsonParseException
import com.valteren.whpe.qrcode.NetException
import io.reactivex.ObservableEmitter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class NetExceptionHandle <T> {
    fun handle(emitter: ObservableEmitter<T>, thr: Throwable) {
        try {
            if (thr is HttpException) {
                val errCode = thr.code()
                // The listed status codes get the generic message; other HTTP codes keep the
                // exception's own message, or the generic one when that is null.
                if (errCode == ErrorCode.BAD_GATEWAY
                    || errCode == ErrorCode.NOT_FOUND
                    || errCode == ErrorCode.FORBIDDEN
                    || errCode == ErrorCode.GATEWAY_TIMEOUT
                    || errCode == ErrorCode.INTERNAL_SERVER_ERROR
                    || errCode == ErrorCode.SERVICE_UNAVAILABLE
                    || errCode == ErrorCode.BAD_REQUEST
                    || errCode == ErrorCode.UNAUTHORIZED) {
                    println("--> " + thr.message() + ", " + (thr.message ?: ""))

                    emitter.onError(NetException("网络异常，请检查您的网络连接！"))

                } else {
                    emitter.onError(NetException(thr.message ?: "网络异常，请检查您的网络连接！"))

                }
            } else if (thr is ConnectException
                || thr is SocketTimeoutException) {
                println("--> " + thr.message + ", " + thr.javaClass.name)
                emitter.onError(NetException("网络异常，请检查您的网络连接！"))

            } else if (thr is JsonParseException) {
                println("--> json parse error = " + thr.message + ", " + thr.javaClass.name)
                emitter.onError(NetException(""))

            } else if (thr is NetException
                || thr is UnknownHostException) {
                println("--> " + thr.message + ", " + thr.javaClass.name)
                emitter.onError(NetException("网络异常，请检查您的网络连接！"))

            } else {
                println("--> class = " + thr.javaClass.name)
                emitter.onError(thr)

            }
        } catch (error: Exception) {
            error.printStackTrace()
            emitter.onError(NetException("网络异常，请检查您的网络连接！"))
        }
    }
}
