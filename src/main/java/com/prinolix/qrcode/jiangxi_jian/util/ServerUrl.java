/*
 * apply is called directly on URL strings, such as banner images and ad pages, and through
 * INTERCEPTOR on every OkHttp request, so one property redirects both paths.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The server.url setting (a system property, e.g. http://127.0.0.1:18080/): when set, a URL's
 * scheme, host and port are replaced by it and the path is kept; unset, the URL stands.
 */
public class ServerUrl {

    public static String apply(String url) {
        String server = System.getProperty("server.url");
        HttpUrl from = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || from == null) {
            return url;
        }
        // HttpUrl.get throws on a malformed property value, unlike parse, which gives null, so a
        // bad setting makes the call fail rather than leaving the URL as it is.
        HttpUrl to = HttpUrl.get(server);
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /** Applies the setting to every request of an OkHttp client, at the time it is sent. */
    public static final Interceptor INTERCEPTOR = chain ->
            chain.proceed(chain.request().newBuilder().url(apply(chain.request().url().toString())).build());
}
