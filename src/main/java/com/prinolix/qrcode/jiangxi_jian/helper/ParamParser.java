/*
 * Turns the app server's JSON into beans with one shared Gson. parse reads into the class of a
 * given fallback bean. parseStringList builds on it to flatten an Ack answer into the three-string
 * list that the request callbacks pass around.
 */
package com.prinolix.qrcode.jiangxi_jian.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valteren.whpe.qrcode.bean.ack.Ack;

import java.util.ArrayList;

/**
 * Reads the app server's JSON into beans.
 */
public class ParamParser {
    private static final Gson gson = new Gson();

    /** Reads json as the class of bean; returns bean itself for empty or invalid JSON. */
    public static Object parse(String json, Object bean) {
        if (TextUtils.isEmpty(json)) {
            return bean;
        }
        try {
            Object parsed = gson.fromJson(json, bean.getClass());
            // fromJson returns null for the JSON text "null", so the fallback bean is used then
            // too.
            return parsed == null ? bean : parsed;
        } catch (JsonParseException e) {
            return bean;
        }
    }

    /** An answer as [respCode, respMsg, data JSON]; empty when it is not an answer. */
    public static ArrayList<String> parseStringList(String ackJson) {
        ArrayList<String> list = new ArrayList<>();
        Ack ack = (Ack) parse(ackJson, new Ack());
        // An Ack with no response code, e.g. from "{}" or from bad JSON, gives an empty list.
        if (!TextUtils.isEmpty(ack.getRespCode())) {
            list.add(ack.getRespCode());
            list.add(ack.getRespMsg());
            list.add(ack.getData().toString());
        }
        return list;
    }
}
