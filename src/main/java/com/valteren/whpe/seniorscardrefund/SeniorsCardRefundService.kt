/*
 * Retrofit declarations of three form-encoded POST calls, each resolved against the client's base
 * URL and each sending the card number as field fxkh. Answers arrive as Observables parsed into
 * StatusAck or QueryRefundAck.
 */
package com.valteren.whpe.seniorscardrefund

import com.valteren.whpe.seniorscardrefund.bean.QueryRefundAck
import com.valteren.whpe.seniorscardrefund.bean.StatusAck
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SeniorsCardRefundService {
    @FormUrlEncoded
    @POST("idVerify")
    fun idVerify(@Field("fxkh") publishCardNo: String, @Field("sfzh") id: String): Observable<StatusAck>

    @FormUrlEncoded
    @POST("queryRefund")
    fun queryRefund(@Field("fxkh") publishCardNo: String): Observable<QueryRefundAck>

    @FormUrlEncoded
    @POST("refund")
    fun refund(@Field("fxkh") publishCardNo: String, @Field("yhkh") bankCardNo: String): Observable<StatusAck>
}
