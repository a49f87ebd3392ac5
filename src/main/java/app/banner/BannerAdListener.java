/*
 * Callbacks a banner view raises when shown, clicked or failed.
 */
package app.banner;

public interface BannerAdListener {
    void onAdShow();
    void onAdClick();
    void onAdFailed(int code, String msg);
}
