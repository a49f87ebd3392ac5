/*
 * Plain request body for a card request: type, name, ID, card, image URL and phone.
 */
package com.valteren.whpe.qrcode.bean.request

class CardCarefulRequestBody {
    var type: String = ""
    var name: String = ""
    var IDCard: String = ""
    var cardNo: String = ""
    var imageUrl: String = ""
    var phone: String = ""
}
