/*
 * Receives answers already parsed into JSON from app.api.ApiClient, with retCode given as text.
 */
package app.api;

import org.json.JSONObject;

/**
 * A JSON answer of the ad server, delivered on the main thread.
 */
public interface ApiCallback {
    void onError(String retCode, String retMsg);

    void onResponse(JSONObject response);
}
