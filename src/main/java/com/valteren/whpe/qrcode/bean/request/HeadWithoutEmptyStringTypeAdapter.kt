package com.valteren.whpe.qrcode.bean.request

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a [Head] while leaving out empty optional fields; cmdType, cityCode and appId are always written.
 */
class HeadWithoutEmptyStringTypeAdapter : TypeAdapter<Head>() {
    override fun read(reader: JsonReader?): Head {
        return Head()
    }

    /**
     * Keys are written in a fixed order, and a null value is skipped the same way as an empty one.
     */
    override fun write(out: JsonWriter?, bean: Head?) {
        try {
            out?.beginObject()
            val replace = bean?.appVersion.orEmpty()
            if (replace.isNotEmpty()) {
                out?.name("appVersion")!!.value(bean?.appVersion)
            }
            val replace2 = bean?.protocolVersion.orEmpty()
            if (replace2.isNotEmpty()) {
                out?.name("protocolVersion")!!.value(bean?.protocolVersion)
            }
            val replace3 = bean?.currentTime.orEmpty()
            if (replace3.isNotEmpty()) {
                out?.name("currentTime")!!.value(bean?.currentTime)
            }
            val replace4 = bean?.token.orEmpty()
            if (replace4.isNotEmpty()) {
                out?.name("token")!!.value(bean?.token)
            }
            val replace5 = bean?.uid.orEmpty()
            if (replace5.isNotEmpty()) {
                out?.name("uid")!!.value(bean?.uid)
            }
            val replace6 = bean?.systemInfo.orEmpty()
            if (replace6.isNotEmpty()) {
                out?.name("systemInfo")!!.value(bean?.systemInfo)
            }
            // These three keys are written even when empty, so they are always present in the
            // output.
            out?.name("cmdType")!!.value(bean?.cmdType)
            out?.name("cityCode")!!.value(bean?.cityCode)
            out?.name("appId")!!.value(bean?.appId)
            val replace7 = bean?.deviceType.orEmpty()
            if (replace7.isNotEmpty()) {
                out?.name("deviceType")!!.value(bean?.deviceType)
            }
            val replace8 = bean?.cityQrParamVersion.orEmpty()
            if (replace8.isNotEmpty()) {
                out?.name("cityQrParamVersion")!!.value(bean?.cityQrParamVersion)
            }
            out?.endObject()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
