/*
 * Controls the JSON a Head turns into: each field is written under its own name, in the fixed
 * order below, with empty values left out.
 */
package com.valteren.whpe.qrcode.bean.request

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a [Head] while leaving out empty optional fields; cmdType, cityCode and appId are always written.
 */
class HeadWithoutEmptyStringTypeAdapter : TypeAdapter<Head>() {
    /**
     * Ignores the input entirely and returns a new default Head, so its currentTime and uid are
     * freshly generated and nothing is read from JSON.
     */
    override fun read(reader: JsonReader?): Head {
        return Head()
    }

    /**
     * Example: a Head with token "" and cmdType "queryOrder" gives an object with no token key but
     * with "cmdType":"queryOrder" and "cityCode":"".
     */
    override fun write(out: JsonWriter?, bean: Head?) {
        try {
            out?.beginObject()
            // orEmpty turns a null bean or null field into "", so such values are skipped just
            // like empty strings.
            val appVersion = bean?.appVersion.orEmpty()
            if (appVersion.isNotEmpty()) {
                out?.name("appVersion")!!.value(bean?.appVersion)
            }
            val protocolVersion = bean?.protocolVersion.orEmpty()
            if (protocolVersion.isNotEmpty()) {
                out?.name("protocolVersion")!!.value(bean?.protocolVersion)
            }
            // currentTime is the only nullable field, so either null or "" leaves it out.
            val currentTime = bean?.currentTime.orEmpty()
            if (currentTime.isNotEmpty()) {
                out?.name("currentTime")!!.value(bean?.currentTime)
            }
            val token = bean?.token.orEmpty()
            if (token.isNotEmpty()) {
                out?.name("token")!!.value(bean?.token)
            }
            val uid = bean?.uid.orEmpty()
            if (uid.isNotEmpty()) {
                out?.name("uid")!!.value(bean?.uid)
            }
            val systemInfo = bean?.systemInfo.orEmpty()
            if (systemInfo.isNotEmpty()) {
                out?.name("systemInfo")!!.value(bean?.systemInfo)
            }
            // These three have no emptiness check, so they are written even when they hold "".
            out?.name("cmdType")!!.value(bean?.cmdType)
            out?.name("cityCode")!!.value(bean?.cityCode)
            out?.name("appId")!!.value(bean?.appId)
            val deviceType = bean?.deviceType.orEmpty()
            if (deviceType.isNotEmpty()) {
                out?.name("deviceType")!!.value(bean?.deviceType)
            }
            val cityQrParamVersion = bean?.cityQrParamVersion.orEmpty()
            if (cityQrParamVersion.isNotEmpty()) {
                out?.name("cityQrParamVersion")!!.value(bean?.cityQrParamVersion)
            }
            out?.endObject()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
