/*
 * The raw-text counterpart of ApiCallback, taken by postUrl and wrapped by the JSON adapter.
 */
package app.api;

/**
 * A raw text answer, delivered on the main thread.
 */
public interface ApiStringCallback {
    void onResponse(String response);

    void onError(String retCode, String retMsg);
}
