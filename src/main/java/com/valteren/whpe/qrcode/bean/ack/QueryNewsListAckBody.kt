/*
 * Holds a replaceable, growable list of QueryNewsListItem values and nothing else.
 */
package com.valteren.whpe.qrcode.bean.ack

/**
 * The list defaults to empty, so callers may test it before any null check.
 */
class QueryNewsListAckBody {
    var contentList: ArrayList<QueryNewsListItem> = ArrayList()
}
