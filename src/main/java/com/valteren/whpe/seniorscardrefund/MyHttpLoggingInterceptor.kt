/*
 * An okhttp Interceptor that passes every call straight to an inner HttpLoggingInterceptor whose
 * level it sets.
 */
package com.valteren.whpe.seniorscardrefund

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests and replies at the level set; okhttp's own interceptor is final, so it is wrapped.
 */
class MyHttpLoggingInterceptor : Interceptor {
    private val logger = HttpLoggingInterceptor()

    /**
     * Returns this so it can be chained while the client is built; until it is called the inner
     * logger stays at level NONE and logs nothing.
     */
    fun setLevel(level: HttpLoggingInterceptor.Level): MyHttpLoggingInterceptor {
        logger.setLevel(level)
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)
}
