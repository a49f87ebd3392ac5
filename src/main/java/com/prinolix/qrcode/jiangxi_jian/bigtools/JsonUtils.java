/*
 * Serialises any object to JSON with Gson, leaving characters such as `<`, `>` and `=` unescaped.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {
    public static String toJson(Object object) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(object);
    }
}
