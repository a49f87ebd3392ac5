/*
 * Gson maps the card record's JSON keys onto these fields, and keys absent from the reply keep the
 * defaults.
 */
package com.valteren.whpe.seniorscardrefund.bean

import com.google.gson.annotations.SerializedName

class CardInfo {
    @SerializedName("fxkh") var publishCardNo: String = ""
    @SerializedName("sfzh") var id: String = ""
    @SerializedName("xm") var name: String = ""
    /**
     * Defaults to 1, which queryRefundByCard reads as already refunded.
     */
    @SerializedName("isBackMoney") var isRefunded: Int = 1
}
