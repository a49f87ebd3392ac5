/*
 * Receives the outcome of ApiClient.loadSplashImage, with exactly one of the two methods called
 * for each request.
 */
package app.ad.core.net;

import android.graphics.Bitmap;

/**
 * Result of a creative download, delivered on the main thread. onLoaded gets null when the bytes
 * are no image; code is numeric text.
 */
public interface ImageLoadCallback {
    void onLoaded(Bitmap bitmap);

    void onFailed(String code, String message);
}
