/*
 * Callbacks an interstitial raises when ready, shown, clicked, failed or dismissed.
 */
package app.ad.interstitial;

public interface InterstitialAdListener {
    void onAdReady();
    void onAdClick();
    void onAdFailed(int errorCode, String message);
    void onAdDismissed();
    void onAdShow();
}
