/*
 * Builds one Retrofit service over OkHttp with 20-second timeouts and the ServerUrl interceptor.
 * request fills and signs the envelope, then re-emits the Ack through a new Observable so failures
 * pass through NetExceptionHandle. transparent reuses request under its own cmdType and turns the
 * Ack back into JSON text.
 */
package com.valteren.whpe.qrcode

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.prinolix.qrcode.jiangxi_jian.util.ServerUrl
import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.Ack
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.HeadWithoutEmptyStringTypeAdapter
import com.valteren.whpe.qrcode.bean.request.Request
import com.valteren.whpe.qrcode.bean.request.TransparentRequestBody
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Client of the app server: every operation is one envelope {head,data,sign} posted to "request",
 * answered by an [Ack]; the server tells the operations apart by head.cmdType.
 */
class QrcodeRequest private constructor(url: String) {

    interface QrcodeService {
        @POST("request")
        fun request(@Body request: Request): Observable<Ack>
    }

    /**
     * This one Gson, with the Head adapter, serves both the Retrofit converter and transparent's
     * conversions.
     */
    private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Head::class.java, HeadWithoutEmptyStringTypeAdapter())
            .create()
    private val service: QrcodeService

    init {
        val client = OkHttpClient.Builder()
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(ServerUrl.INTERCEPTOR)
                .build()
        service = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(QrcodeService::class.java)
    }

    /** Sends data under head; errors reach the subscriber as [NetException] messages. */
    fun request(head: Head, data: JsonObject): Observable<Ack> {
        val request = Request()
        request.head = head
        request.data = data
        request.sign = request.generateSign()
        // The inner call starts once for each subscriber of the returned Observable, so
        // subscribing twice sends the request twice.
        return Observable.create { emitter ->
            service.request(request).subscribe({ ack ->
                emitter.onNext(ack)
                emitter.onComplete()
            }, { e -> NetExceptionHandle<Ack>().handle(emitter, e) })
        }
    }

    /** The transparent operation; emits the reply as JSON text. */
    fun transparent(head: Head, body: TransparentRequestBody): Observable<String> {
        // This sets cmdType on the caller's own Head object, so the head passed in stays changed
        // after the call.
        head.cmdType = "transparent"
        // The same Gson turns the body into a tree; a body that does not serialise to a JSON
        // object makes asJsonObject throw.
        return request(head, gson.toJsonTree(body).asJsonObject).map { ack -> gson.toJson(ack) }
    }

    companion object {
        private var mInstance: QrcodeRequest? = null
        private const val TIMEOUT = 20L

        /**
         * Only the first call's url is used; later calls get the same instance whatever url they
         * pass.
         */
        fun getInstance(url: String): QrcodeRequest {
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null)
                        mInstance = QrcodeRequest(url)
                }
            }
            return mInstance!!
        }
    }
}
