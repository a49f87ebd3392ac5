/*
 * Events a splash ad reports to its host: shown, clicked, dismissed, or failed with a code and
 * message.
 */
package app.ad.splash;

public interface SplashAdCallback {

    /**
     * 广告成功展示回调
     */
    void onAdShow();

    /**
     * 广告位点击回调
     */
    void onAdClick();

    /**
     * 广告展示结束回调
     */
    void onAdDismissed();

    /**
     * 广告展示失败回调
     */
    void onAdFailed(int errorCode,String message);
}
