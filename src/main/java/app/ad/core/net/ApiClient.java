/*
 * Downloads one creative image over HTTP and passes the decoded bitmap, or a code and message, to
 * an ImageLoadCallback. The shared client runs the download on OkHttp's threads, and the handler
 * posts every outcome back to the main looper so callers may touch views. The image is decoded
 * twice: a bounds-only pass reads its size, then a full pass decodes it at the sample size chosen
 * from that size.
 */
package app.ad.core.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.prinolix.qrcode.jiangxi_jian.util.ServerUrl;

import java.io.IOException;

import app.util.StringUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads ad creatives off the main thread and decodes them, scaled down by powers of two to
 * about the accepted size.
 */
public class ApiClient {
    /**
     * The single shared instance, so every caller uses the same client and handler.
     */
    private static final ApiClient instance = new ApiClient();

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerUrl.INTERCEPTOR).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        return instance;
    }

    public void loadSplashImage(String imageUrl, int width, int height, ImageLoadCallback cb) {
        // An empty URL fails at once but still goes through the handler, so the callback never
        // runs on the caller's own stack.
        if (StringUtils.isEmpty(imageUrl)) {
            mainHandler.post(() -> cb.onFailed("100400", "图片地址为空"));
            return;
        }
        client.newCall(new Request.Builder().url(imageUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> cb.onFailed("-1", String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    mainHandler.post(() -> cb.onFailed(response.code() + "", "图片下载失败: " + response.message()));
                    return;
                }
                byte[] bytes;
                try {
                    bytes = response.body().bytes();
                } catch (IOException e) {
                    // A failed body read is reported the same way as a network failure, with code
                    // "-1".
                    onFailure(call, e);
                    return;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inSampleSize = 1;
                // Doubles the sample size while both halved sides stay at or above the target. For
                // example, a 4000x3000 image for a 1000x700 target goes to sample 2 (2000x1500),
                // then to 4 (1000x750), and stops because 4000/8 = 500 is below 1000.
                while (options.outWidth / (options.inSampleSize * 2) >= width
                        && options.outHeight / (options.inSampleSize * 2) >= height) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                mainHandler.post(() -> cb.onLoaded(bitmap));
            }
        });
    }
}
