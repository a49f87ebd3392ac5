/*
 * Holds one parsed charge record. queryRefundByCard reads only the first record's totalBalance and
 * chargeBalance and subtracts them in cents.
 */
package com.valteren.whpe.seniorscardrefund.bean

import com.google.gson.annotations.SerializedName

class ChargeRecord {
    @SerializedName("gid") var gid: String = ""
    @SerializedName("fxkh") var publishCardNo: String = ""
    @SerializedName("czje") var chargeBalance: Double = 0.0
    @SerializedName("ye") var balance: Double = 0.0
    @SerializedName("bczje") var totalBalance: Double = 0.0
}
