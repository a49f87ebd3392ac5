/*
 * Result handed to callers of queryRefundByCard. Its money fields are whole cents, and the
 * defaults describe a failed query until a branch overwrites them.
 */
package com.valteren.whpe.seniorscardrefund.bean

class QueryBean {
    var isSuccess: Boolean = false
    var desc: String = "查询失败"
    var isRefunded: Boolean = false
    var publishCardNo: String = ""
    var id: String = ""
    var name: String = ""
    var refundMoney: Int = 0
    var deductionLargessMoney: Int = 0
}
