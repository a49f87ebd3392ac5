/*
 * Plain data holder with six content string fields, each defaulting to empty.
 */
package com.valteren.whpe.qrcode.bean.ack

class QueryNewsListItem {
    var contentName: String = ""
    var contentDesc: String = ""
    var contentId: String = ""
    var contentTime: String = ""
    var contentType: String = ""
    var contentImage: String = ""
}
