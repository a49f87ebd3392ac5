/*
 * Holds the header fields sent with a request; currentTime and uid are filled in each time a Head
 * is created, and every other field starts empty except deviceType.
 */
package com.valteren.whpe.qrcode.bean.request

import com.valteren.whpe.qrcode.utils.DateUtils
import java.util.UUID

class Head {
    var appVersion: String = ""
    var protocolVersion: String = ""
    /**当前的时间*/
    var currentTime: String? = DateUtils.getYYYYMMddHHmmss()
    var token: String = ""
    /**
     * A new random UUID string is made for each Head, so two instances never share a uid unless it
     * is set.
     */
    var uid: String = UUID.randomUUID().toString()
    var systemInfo: String = ""
    var cmdType: String = ""
    /**区域码*/
    var cityCode: String = ""
    var appId: String = ""
    var deviceType: String = "Android"
    /**二维码策略版本*/
    var cityQrParamVersion: String = ""
}
