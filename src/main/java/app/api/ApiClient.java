/*
 * Sends form POSTs and tracking GETs to the ad server and turns each answer into a text or JSON
 * callback. post and getUrl wrap an ApiCallback in a JSON adapter, while postUrl takes raw text;
 * all three end in send. send builds a client for each call, with a whole-call timeout taken from
 * the stored httpTimeOut setting. A successful status delivers the body, any other status delivers
 * the code and reason, and a transport error delivers "-1".
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.prinolix.qrcode.jiangxi_jian.util.ServerUrl;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.openscreen.SpUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP client of the ad server. Requests run on OkHttp's threads; every answer is delivered on the
 * main looper. Errors carry the HTTP status, or "-1" when no answer came.
 */
public class ApiClient {
    private static final String BASE_URL = "http://ads.example/api/";
    private static final ApiClient instance = new ApiClient();

    /**
     * The base client; send derives a copy of it for each request, so the interceptor is kept
     * while the timeout can change between calls.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerUrl.INTERCEPTOR).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        return instance;
    }

    /** POSTs params as form fields to BASE_URL + api; the answer must be a JSON object. */
    public void post(String api, Map<String, String> params, ApiCallback cb) {
        postUrl(BASE_URL + api, params, json(cb, false));
    }

    public void postUrl(String absUrl, Map<String, String> params, ApiStringCallback cb) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent as an empty field, so every key in params reaches the server.
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        send(new Request.Builder().url(absUrl).post(form.build()).build(), cb);
    }

    /** GETs a tracking URL; a body that is not JSON counts as an empty object. */
    public void getUrl(String absUrl, ApiCallback cb) {
        send(new Request.Builder().url(absUrl).build(), json(cb, true));
    }

    /**
     * anyBody decides how a body that is not JSON is treated: false turns it into an error with
     * code "-1", and true turns it into an empty object so a tracking ping still succeeds.
     */
    private static ApiStringCallback json(ApiCallback cb, boolean anyBody) {
        return new ApiStringCallback() {
            @Override
            public void onResponse(String response) {
                JSONObject object;
                try {
                    object = new JSONObject(response);
                } catch (JSONException e) {
                    if (!anyBody) {
                        cb.onError("-1", "应答不是JSON: " + e.getMessage());
                        return;
                    }
                    object = new JSONObject();
                }
                cb.onResponse(object);
            }

            @Override
            public void onError(String retCode, String retMsg) {
                cb.onError(retCode, retMsg);
            }
        };
    }

    private void send(Request request, ApiStringCallback cb) {
        // The open-screen settings store the timeout in seconds.
        OkHttpClient timed = client.newBuilder().callTimeout(SpUtils.getInt("httpTimeOut", 3), TimeUnit.SECONDS).build();
        timed.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> cb.onError("-1", String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // The body is read for every status, and a failure to read it is routed
                    // through onFailure as "-1".
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (response.isSuccessful()) {
                    mainHandler.post(() -> cb.onResponse(body));
                } else {
                    // A non-2xx answer drops the body and passes only the status code, as text,
                    // and the reason phrase.
                    mainHandler.post(() -> cb.onError(response.code() + "", response.message()));
                }
            }
        });
    }
}
