/*
 * Names the query source, what to query by, and the value.
 */
package com.valteren.whpe.qrcode.bean.request

class OrderQueryRequestBody {
    /**gateway withhold*/
    var selectType = "gateway"

    /**uid merchantOrderNo */
    var selectPramType = "uid"

    var selectPram = ""
}
