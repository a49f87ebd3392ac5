/*
 * Gson target for the queryRefund reply. A JSON null can still replace these defaults, so
 * queryRefundByCard guards every read with a fallback.
 */
package com.valteren.whpe.seniorscardrefund.bean

import com.google.gson.annotations.SerializedName

class QueryRefundAck {
    @SerializedName("tyeje") var refundMoney: Double = 0.0
    @SerializedName("cardExt") var cardInfo: CardInfo = CardInfo()
    @SerializedName("rows") var chargeRecordList: ArrayList<ChargeRecord> = ArrayList()
}
