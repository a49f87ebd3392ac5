/*
 * Each category's fields start as empty strings rather than null.
 */
package com.valteren.whpe.qrcode.bean.ack

/**
 * News categories. The list stays null when the reply has none.
 */
class NewsTitleAckBody {
    var contentList: List<ContentListBean>? = null

    class ContentListBean {
        var spaceName: String = ""
        var pageId: String = ""
        var spaceId: String = ""
    }
}
