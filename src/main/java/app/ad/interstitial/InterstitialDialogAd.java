/*
 * Shows one interstitial image inside an Android dialog. loadImage builds the dialog views,
 * fetches the bitmap asynchronously through ApiClient and, on success, sizes the window, wires the
 * image and close clicks and calls onAdReady. AbstractInterstitialAd answers onAdReady by calling
 * show, which displays the dialog and reports onAdShow. Failures at any stage go to onAdFailed,
 * and closing the dialog reports onAdDismissed.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.net.ApiClient;
import app.net.ImageLoadCallback;
import app.openscreen.DensityUtils;
import app.util.StringUtils;

import com.talmelin.R;
import com.talmelin.api.utils.Loger;
import com.talmelin.listener.MpWeexListener;
import com.talmelin.ui.DetailPageActivity;

public class InterstitialDialogAd {
    public Dialog dialog;
    public Activity activity;
    public String imageUrl;
    public String pageUrl;
    public int width;
    public int height;
    public MpWeexListener mpWeexListener;
    public InterstitialAdListener listener;

    public InterstitialDialogAd(Activity activity, String imageUrl, String pageUrl, int width, int height, MpWeexListener mpWeexListener, InterstitialAdListener listener) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.pageUrl = pageUrl;
        this.width = width;
        this.height = height;
        this.mpWeexListener = mpWeexListener;
        this.listener = listener;
    }

    public void dismiss() {
        // Does nothing, and keeps the dialog reference, when the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void loadImage() {
        try {
            dialog = new Dialog(activity, R.style.TalmeLin_Ad_Dialog_Style);

            RelativeLayout layout = new RelativeLayout(activity);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setPadding(0, 0, 0, 0);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            layout.addView(imageView);

            ImageView imgClose = new ImageView(activity);
            // A 25 dp close icon pinned to the top right corner, drawn over the full-size image.
            int closeSize = DensityUtils.dpToPx(activity, 25);
            RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(closeSize, closeSize);
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imgClose.setLayoutParams(closeParams);
            layout.addView(imgClose);
            imgClose.setImageDrawable(activity.getDrawable(R.drawable.shiyu_icon_close));
            dialog.setContentView(layout);
            // Outside touches do not close the dialog, so it closes through the close icon, the
            // back key or dismiss().
            dialog.setCanceledOnTouchOutside(false);
            // Every dismissal, whatever its cause, reports onAdDismissed to the listener.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    listener.onAdDismissed();
                }
            });
            // imageUrl is the image source here, and pageUrl is the click target.
            ApiClient.getInstance().loadBitmap(imageUrl, width, height, new ImageLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        int screenWidth = DensityUtils.getScreenWidth(activity);
                        int screenHeight = DensityUtils.getScreenHeight(activity);
                        // keep the dialog width between 80% and 90% of the screen width
                        int imgWidth = bitmap.getWidth() < (screenWidth * 8 / 10) ? (screenWidth * 8 / 10) : bitmap.getWidth() < (screenWidth * 9 / 10) ? bitmap.getWidth() : (screenWidth * 9 / 10);
                        // Height keeps the bitmap's aspect ratio; on a 1080 px wide screen the
                        // width is clamped to 864..972, so a 500x750 bitmap gives 864x1296 and a
                        // 1200x600 one gives 972x486, then the height is capped at the screen
                        // height.
                        int imgHei = imgWidth * bitmap.getHeight() / bitmap.getWidth();

                        if(imgHei > screenHeight) {
                            imgHei = screenHeight;
                        }
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        lp.height = imgHei;
                        lp.width = imgWidth;
                        Loger.e(imgWidth + ";" + imgHei);
                        // Applies the new size to the dialog window before it is shown.
                        dialog.onWindowAttributesChanged(lp);

                        // Clicks are only wired after a bitmap arrives, so the image cannot be
                        // clicked before the ad is ready.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (StringUtils.isEmpty(pageUrl) || !pageUrl.startsWith("mpweex://")) {
                                    activity.startActivity(new Intent(activity, DetailPageActivity.class).putExtra("pageUrl", pageUrl));
                                    listener.onAdClick();
                                } else {
                                    if (mpWeexListener != null) {
                                        mpWeexListener.onOpenMpWeexLink(pageUrl);
                                    }
                                    listener.onAdClick();
                                }
                            }
                        });
                        imgClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        // Called last so the window already has its final size when the listener
                        // shows it.
                        listener.onAdReady();
                    } else {
                        listener.onAdFailed(100400, "图片加载失败");
                    }
                }

                @Override
                public void onFailure(String errCode, String msg) {
                    // An empty code becomes 100400, and a non-numeric one such as "E12" fails
                    // parsing and also falls back to 100400.
                    if (StringUtils.isEmpty(errCode)) {
                        errCode = "100400";
                    }
                    try {
                        int code = Integer.parseInt(errCode);
                        listener.onAdFailed(code, msg);
                    } catch (Exception ex) {
                        listener.onAdFailed(100400, msg);
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building the views or starting the load are reported with code 100400.
            listener.onAdFailed(100400, e.toString());
        }
    }

    public void show() {
        // onAdShow is reported on every call, including when the dialog was already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        if(listener != null) {
            listener.onAdShow();
        }
    }
}
