/*
 * Wraps one Retrofit client for the seniors card refund service and turns its raw replies into a
 * QueryBean. The private constructor builds OkHttp with a single timeout for read, write and
 * connect, adds the two interceptors, and creates the service interface. getInstance builds the
 * client once and then reuses it. queryRefundByCard chains identityVerify and queryRefund, while
 * refund and the two internal calls pass straight through to the service.
 */
package com.valteren.whpe.seniorscardrefund

import com.prinolix.qrcode.jiangxi_jian.util.ServerUrl
import com.valteren.whpe.seniorscardrefund.bean.CardInfo
import com.valteren.whpe.seniorscardrefund.bean.ChargeRecord
import com.valteren.whpe.seniorscardrefund.bean.QueryBean
import com.valteren.whpe.seniorscardrefund.bean.QueryRefundAck
import com.valteren.whpe.seniorscardrefund.bean.StatusAck

import io.reactivex.Observable

import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Request {

    /**
     * Stores the base URL and builds the service. This must run before any request, since service
     * is lateinit and is only assigned here.
     */
    private constructor(url: String = defaultUrl) {
        baseUrl = url
        val client = OkHttpClient.Builder()
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(ServerUrl.INTERCEPTOR)
                .addNetworkInterceptor(MyHttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build()
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        service = retrofit.create(SeniorsCardRefundService::class.java)
    }

    companion object {
        private var mInstance: Request? = null
        private var defaultUrl: String = "http://192.168.3.33:8080/GJCard/cardManage/"
        /**
         * Seconds, applied to read, write and connect alike.
         */
        private var TIMEOUT = 20L

        /**
         * The first call decides the URL: once an instance exists, later calls return it and
         * ignore their url argument. The lock with a second null check keeps two racing first
         * calls from both building a client.
         */
        fun getInstance(url: String): Request {
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null)
                        mInstance = Request(url)
                }
            }
            return mInstance!!
        }

        /**
         * Runs one sample query against the default URL and prints either the resulting desc or
         * the error's stack trace.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            getInstance(defaultUrl)
                    .queryRefundByCard("5070000000000001", "110101190001010000")
                    .subscribe({ bean -> println(bean.desc) }, { e -> e.printStackTrace() })
        }
    }

    lateinit var baseUrl: String
    private lateinit var service: SeniorsCardRefundService

    internal fun identityVerify(publishCardNo: String, id: String): Observable<StatusAck> {
        return service.idVerify(publishCardNo, id)
    }

    internal fun queryRefund(publishCardNo: String): Observable<QueryRefundAck> {
        return service.queryRefund(publishCardNo)
    }

    // Verifies the card holder first, then fetches the refund details; amounts are converted to cents.
    fun queryRefundByCard(publishCardNo: String, id: String): Observable<QueryBean> {
        // One bean per call, filled in by whichever branch below runs and then emitted once
        // through onNext.
        val bean = QueryBean()
        // Each inner subscription is handed to setDisposable, so disposing the returned Observable
        // disposes the call currently in flight. The second call replaces the first.
        return Observable.create<QueryBean> { emitter ->
            identityVerify(publishCardNo, id)
                    .doOnSubscribe { emitter.setDisposable(it) }
                    .subscribe({ ack ->
                        if (ack?.success ?: false){
                            queryRefund(publishCardNo).doOnSubscribe { emitter.setDisposable(it) }.subscribe({ refundAck ->
                                var cardInfo = refundAck?.cardInfo?:CardInfo()
                                // The refunded branch sets only desc and the two flags, so the
                                // identity fields and amounts keep their defaults.
                                if (1 == cardInfo.isRefunded){
                                    bean.desc = "当前卡号已经退过余额,不允许重复退款"
                                    bean.isRefunded = true
                                    bean.isSuccess = true
                                    emitter.onNext(bean)
                                } else {
                                    bean.isSuccess = true
                                    bean.desc = "查询成功"
                                    bean.isRefunded = false
                                    bean.id = cardInfo.id
                                    bean.publishCardNo = cardInfo.publishCardNo
                                    bean.name = cardInfo.name
                                    // Converts the amount to whole cents, so 12.34 becomes 1234.
                                    // Rounding instead of truncating keeps a product such as
                                    // 1233.9999… from dropping to 1233.
                                    bean.refundMoney = (refundAck?.refundMoney?:0.0).times(100).roundToInt()
                                    val chargeRecords = refundAck?.chargeRecordList?:ArrayList<ChargeRecord>()
                                    // Only the first record counts. With an empty list,
                                    // deductionLargessMoney stays 0.
                                    if (chargeRecords.isNotEmpty()){
                                        val totalCents = chargeRecords.first().totalBalance.times(100).roundToInt()
                                        val chargeCents = chargeRecords.first().chargeBalance.times(100).roundToInt()
                                        // Difference of the first record's two amounts in cents.
                                        // For example, totalBalance 50.0 and chargeBalance 30.0
                                        // give 5000 - 3000 = 2000.
                                        bean.deductionLargessMoney = totalCents - chargeCents
                                    }
                                    emitter.onNext(bean)
                                }
                            }, {e -> emitter.onError(e)})
                        } else {
                            // Uses the server's message when it is present, otherwise a fixed
                            // fallback text.
                            bean.desc = ack?.message?:"请求失败"
                            bean.isSuccess = false
                            emitter.onNext(bean)
                        }
                    }, { e-> emitter.onError(e)})
        }
    }

    /**
     * Passes straight through to the service and does no identity check of its own.
     */
    fun refund(publishCardNo: String, bankCardNo: String): Observable<StatusAck> {
        return service.refund(publishCardNo, bankCardNo)
    }
}
