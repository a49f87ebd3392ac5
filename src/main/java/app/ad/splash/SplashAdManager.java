/*
 * Builds a full-screen splash ad inside a host container and runs its lifetime. The constructor
 * reads the display settings through SpUtils: countdown length, control position, countdown shape,
 * open shape and click-button type. showAd clears the container and lays out an image plus at most
 * one timer or skip control, chosen by the countdownShape/openShape pair. It then asks ApiClient
 * for the image. Only when a bitmap arrives does it send onAdShow, start the timer and attach
 * click handlers. removeAd stops the Handler countdown and empties the container. The clicked
 * flag, set by a click, suppresses the onAdDismissed that a finished timer would otherwise send.
 */
package app.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ad.config.AdConfig;
import app.ad.core.net.ApiClient;
import app.ad.core.net.ImageLoadCallback;
import app.util.StringUtils;
import app.openscreen.DensityUtils;
import app.openscreen.SpUtils;
import ui.core.widget.AdButton;
import ui.core.widget.CountdownView;
import ui.core.widget.ProgressButton;

import com.talmelin.api.utils.Loger;
import com.talmelin.ui.DetailPageActivity;
import com.talmelin.ui.splash.TalmeLinSplashAdListener;

public class SplashAdManager {
    /**
     * Message id for the once-per-second Handler tick; cancelCountdown removes pending messages
     * with this id to stop the chain.
     */
    private static final int MSG_COUNTDOWN = 1000 + 4;
    private ProgressButton progressButton;
    private CountdownView countdownView;
    private AdButton skipButton;
    private AdButton actionButton;
    /**
     * 1 places the timer or skip control at the top right; any other value places it at the bottom
     * right.
     */
    private int openPosition;
    /**
     * With countdownShape, picks the control. openShape 1 uses a view that times itself
     * (ProgressButton or CountdownView); openShape 2 uses an AdButton whose timing comes from the
     * Handler below.
     */
    private int openShape;
    private int countdownShape;
    private int clickButtonType;
    /**
     * Read from app.config.AdConfig, a different class from the imported AdConfig that supplies
     * the keys above. The action button appears only when clickButtonType is 1 and this text is
     * non-empty.
     */
    private String buttonText;
    /**
     * Seconds left in the Handler countdown. showAd resets it, and each tick decrements it, so
     * after a full run it ends at -1.
     */
    private int countdownSeconds;
    private String imageUrl;
    private int width;
    private int height;
    /**
     * Used without null checks throughout this class, so it must not be null.
     */
    private SplashAdCallback callback;
    private TalmeLinSplashAdListener listener;

    private ViewGroup container;
    private Activity activity;
    private String targetUrl;
    /**
     * Set true by either click handler and never set back to false here. After one click, no later
     * timer finish on this manager sends onAdDismissed.
     */
    private boolean clicked;
    /**
     * Bound to the main looper, so ticks and the view changes they make run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNTDOWN) {
                // With countdownSeconds 3, the ticks show 03, 02 and 01, about a second apart,
                // leaving the value at 0. The next tick then removes the ad, so it closes roughly
                // three seconds after the first tick.
                if (countdownSeconds <= 0) {
                    // 倒计时结束
                    removeAd();
                    if (callback != null && !clicked) {
                        callback.onAdDismissed();
                    }
                } else {
                    // 更新倒计时文本（如果有文本视图）
                    if (skipButton != null && countdownShape==1) {
                        // %02d pads to two digits: 3 becomes "跳过 03". When countdownShape is 3,
                        // the label is left as "跳过".
                        skipButton.setText(String.format("跳过 %02d", countdownSeconds));
                    }
                    // 继续下一秒
                    handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                }
                // Runs after both branches, so the final tick leaves the value at -1.
                countdownSeconds--;
            }
        }
    };

    /**
     * Only stores its arguments and reads settings; nothing is shown until showAd. The defaults
     * are 3 seconds, position 1, countdownShape 2, openShape 1 and clickButton 0, which together
     * select the progress button with no action button.
     */
    public SplashAdManager(ViewGroup container, Activity activity, String imageUrl, String targetUrl,
                           int width, int height,
                           TalmeLinSplashAdListener listener,
                           SplashAdCallback callback) {
        this.container = container;
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
        this.width = width;
        this.height = height;
        this.listener = listener;
        this.callback = callback;

        countdownSeconds = SpUtils.getInt(AdConfig.countdownNum, 3);
        openPosition = SpUtils.getInt(AdConfig.openPosition, 1);
        countdownShape = SpUtils.getInt(AdConfig.countdownShape, 2);
        openShape = SpUtils.getInt(AdConfig.openShape, 1);
        clickButtonType = SpUtils.getInt(AdConfig.clickButton, 0);
        buttonText = app.config.AdConfig.buttonText;

        Loger.e("countdownNum ->" + countdownSeconds);
        Loger.e("width ->" + width);
        Loger.e("width ->" + DensityUtils.getScreenWidth(container.getContext()));
        Loger.e("height ->" + height);
        Loger.e("height ->" + DensityUtils.getScreenHeight(container.getContext()));
        Loger.e("openPosition ->" + openPosition);
        Loger.e("countdownShape ->" + countdownShape);
        Loger.e("openShape ->" + openShape);
        Loger.e("openShape ->" + openShape);
        Loger.e("clickButton ->" + clickButtonType);
        Loger.e("buttonText ->" + buttonText);
    }

    /**
     * Any exception while building the layout is reported as onAdFailed(100400, ...) instead of
     * being thrown. The image result arrives later, through the ApiClient callback.
     */
    public void showAd() {
        // The countdown ran down to -1 in an earlier showAd, so each show starts from the setting.
        countdownSeconds = SpUtils.getInt(AdConfig.countdownNum, 3);
        try {
            // 移除原来的内容
            container.removeAllViews();

            // The image is added first, so every control added after it draws on top of it.
            RelativeLayout relativeLayout = new RelativeLayout(activity);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(activity);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(imageParams);
            imageView.setPadding(0, 0, 0, 0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 将 ImageView 添加到 RelativeLayout
            relativeLayout.addView(imageView);

            // 进度按钮
            if (countdownShape == 2 && openShape == 1) {
                // The five control branches test distinct countdownShape/openShape pairs, so at
                // most one runs. A pair not listed, such as 2 with 2, builds no control at all.
                int buttonHeight = DensityUtils.dp2px(activity, 40);
                progressButton = new ProgressButton(activity);
                // Setting the minimum width to the 40dp height keeps the button at least square
                // when its text is short.
                progressButton.setMinimumWidth(buttonHeight);
                RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        buttonHeight
                );
                if (openPosition == 1) {
                    // setMargins takes raw pixels, so these 80px and 40px offsets do not scale
                    // with density, unlike the dp-based height.
                    progressParams.setMargins(0, 80, 40, 0);
                    progressParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                } else {
                    progressParams.setMargins(0, 0, 40, 40);
                    progressParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                }

                progressButton.setGravity(Gravity.CENTER);
                progressButton.setPadding(25, 15, 25, 15);
                progressButton.setTextSize(12);
                progressButton.setLayoutParams(progressParams);
                // The countdown is passed in milliseconds: 3 seconds becomes 3000.
                progressButton.setTimeMillis(countdownSeconds * 1000);
                relativeLayout.addView(progressButton);
            }

            //倒计时
            if (countdownShape == 1 && openShape == 1) {
                int buttonHeight = DensityUtils.dp2px(activity, 40);
                // Countdown view for openShape 1. Its finish is wired to removeAd once the image
                // loads.
                countdownView = new CountdownView(activity);
                countdownView.setMinimumWidth(buttonHeight);
                RelativeLayout.LayoutParams countdownParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        buttonHeight
                );
                if (openPosition == 1) {
                    countdownParams.setMargins(0, 80, 40, 0);
                    countdownParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                } else {
                    countdownParams.setMargins(0, 0, 40, 40);
                    countdownParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    countdownParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                }

                countdownView.setPadding(25, 15, 25, 15);
                countdownView.setLayoutParams(countdownParams);
                countdownView.setText("跳过3s");
                relativeLayout.addView(countdownView);
            }

            //跳过按钮
            if (countdownShape == 1 && openShape == 2) {
                // Skip button for openShape 2, with its label driven by the Handler ticks.
                int buttonWidth = DensityUtils.dp2px(activity, 50);
                int buttonHeight = DensityUtils.dp2px(activity, 40);
                skipButton = new AdButton(activity);
                skipButton.setMinimumWidth(buttonWidth);
                RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        buttonHeight
                );
                if (openPosition == 1) {
                    skipParams.setMargins(0, 80, 40, 0);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                } else {
                    skipParams.setMargins(0, 0, 40, 40);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                }

                skipButton.setGravity(Gravity.CENTER);
                skipButton.setPadding(25, 15, 25, 15);
                skipButton.setTextSize(12);
                skipButton.setTextColor(Color.parseColor("#ffffff"));
                // The initial label matches the format the Handler writes. The first tick is sent
                // with no delay once the image loads and overwrites it with the real count.
                skipButton.setText("跳过 03");
                skipButton.setLayoutParams(skipParams);
                relativeLayout.addView(skipButton);
            }

            //纯跳过
            if (countdownShape == 3 && openShape == 1) {
                // Same CountdownView and finish handling as the countdown branch, but with a bare
                // "跳过" label.
                int buttonHeight = DensityUtils.dp2px(activity, 40);
                countdownView = new CountdownView(activity);
                countdownView.setMinimumWidth(buttonHeight);
                RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        buttonHeight
                );
                if (openPosition == 1) {
                    skipParams.setMargins(0, 80, 40, 0);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                } else {
                    skipParams.setMargins(0, 0, 40, 40);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                }

                countdownView.setPadding(25, 15, 25, 15);
                countdownView.setLayoutParams(skipParams);
                countdownView.setText("跳过");
                relativeLayout.addView(countdownView);
            }

            //跳过按钮
            if (countdownShape == 3 && openShape == 2) {
                // The label stays fixed, because the Handler rewrites text only when
                // countdownShape is 1. The Handler countdown still closes the ad when it runs out.
                int buttonWidth = DensityUtils.dp2px(activity, 50);
                int buttonHeight = DensityUtils.dp2px(activity, 40);
                skipButton = new AdButton(activity);
                skipButton.setMinimumWidth(buttonWidth);
                RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        buttonHeight
                );
                if (openPosition == 1) {
                    skipParams.setMargins(0, 80, 40, 0);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                } else {
                    skipParams.setMargins(0, 0, 40, 40);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    skipParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                }

                skipButton.setGravity(Gravity.CENTER);
                skipButton.setPadding(25, 15, 25, 15);
                skipButton.setTextSize(12);
                skipButton.setTextColor(Color.parseColor("#ffffff"));
                skipButton.setText("跳过");
                skipButton.setLayoutParams(skipParams);
                relativeLayout.addView(skipButton);
            }

            //点击按钮
            if (clickButtonType == 1 && !TextUtils.isEmpty(buttonText)) {
                // Bottom-centred action button, 45dp high with a 45px bottom margin. When it
                // exists, it takes the click handler instead of the image.
                int buttonHeight = DensityUtils.dp2px(activity, 45);
                actionButton = new AdButton(activity);
                RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        buttonHeight
                );
                actionParams.setMargins(0, 0, 0, 45);
                actionParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                actionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                actionButton.setGravity(Gravity.CENTER);
                actionButton.setPadding(30, 20, 30, 20);
                actionButton.setTextSize(14);
                actionButton.setTextColor(Color.parseColor("#ffffff"));
                actionButton.setText(buttonText);
                actionButton.setLayoutParams(actionParams);
                relativeLayout.addView(actionButton);
            }

            // 将 RelativeLayout 添加到 container
            container.addView(relativeLayout);

            ApiClient.getInstance().loadSplashImage(imageUrl, width, height, new ImageLoadCallback() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    try {
                        // A null bitmap is treated as a failed download with code 100400.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            callback.onAdShow();
                            // No timer starts before this point, so the countdown runs only while
                            // the image is visible.
                            if (countdownShape == 2 && openShape == 1 && progressButton != null) {
                                progressButton.setProgressListener(new ProgressButton.ProgressListener() {
                                    @Override
                                    public void onProgress(int progress) {
                                        // A value of 100 or more marks the end of the progress
                                        // run.
                                        if (progress >= 100) {
                                            // 完成倒计时，关闭广告
                                            removeAd();
                                            if (!clicked) {
                                                callback.onAdDismissed();
                                            }
                                        }
                                    }
                                });
                                progressButton.startProgress();
                            } else if (countdownShape == 1 && openShape == 1
                                    || countdownShape == 3 && openShape == 1) {
                                // Both openShape 1 countdown pairs share the same finish handling.
                                if (countdownView != null) {
                                    countdownView.setOnCountDownListener(new CountdownView.OnCountDownListener() {
                                        @Override
                                        public void onFinish() {
                                            // 完成倒计时，关闭广告
                                            removeAd();
                                            if (!clicked) {
                                                callback.onAdDismissed();
                                            }
                                        }

                                        @Override
                                        public void onTick() {

                                        }
                                    });
                                    countdownView.start();
                                }
                            } else if (countdownShape == 1 && openShape == 2
                                    || countdownShape == 3 && openShape == 2) {
                                // This click path sends onAdDismissed without checking clicked.
                                if (skipButton != null) {
                                    skipButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            removeAd();
                                            callback.onAdDismissed();
                                        }
                                    });
                                }
                                // Starts the Handler countdown for both openShape 2 pairs, even
                                // when skipButton is null.
                                startCountdown();
                            } else {
                                // Reached only by pairs that build no control of their own.
                                // progressButton is non-null here only if an earlier showAd on
                                // this manager created it; otherwise no timer runs and the ad
                                // stays until removeAd is called.
                                if (progressButton != null) {
                                    progressButton.setProgressListener(new ProgressButton.ProgressListener() {
                                        @Override
                                        public void onProgress(int progress) {
                                            if (progress >= 100) {
                                                // 完成倒计时，关闭广告
                                                removeAd();
                                                if (!clicked) {
                                                    callback.onAdDismissed();
                                                }
                                            }
                                        }
                                    });

                                    progressButton.startProgress();
                                }
                            }

                            //点击事件处理
                            if (clickButtonType == 1 && !TextUtils.isEmpty(buttonText) && actionButton != null) {
                                // Exactly one target gets a click handler: the action button when
                                // it was built, otherwise the whole image.
                                actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 判断是否为 mpweex
                                        if (!StringUtils.isEmpty(targetUrl) && targetUrl.startsWith("mpweex://")) {
                                            if (listener != null) {
                                                listener.onOpenMpWeexLink(targetUrl);
                                            }
                                            clicked = true;
                                            callback.onAdClick();
                                        } else {
                                            // The ad is not removed on click, and its timer keeps
                                            // running. Because clicked is now true, the timer's
                                            // finish will not send onAdDismissed.
                                            activity.startActivity(new Intent(activity, DetailPageActivity.class)
                                                    .putExtra("pageUrl", targetUrl));
                                            callback.onAdClick();
                                            clicked = true;
                                        }
                                    }
                                });
                            } else {
                                // Same routing as the action button, applied to the full-screen
                                // image.
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 判断是否为 mpweex
                                        if (!StringUtils.isEmpty(targetUrl) && targetUrl.startsWith("mpweex://")) {
                                            if (listener != null) {
                                                listener.onOpenMpWeexLink(targetUrl);
                                            }
                                            callback.onAdClick();
                                            clicked = true;
                                        } else {
                                            activity.startActivity(new Intent(activity, DetailPageActivity.class)
                                                    .putExtra("pageUrl", targetUrl));
                                            callback.onAdClick();
                                            clicked = true;
                                        }
                                    }
                                });
                            }
                        } else {
                            callback.onAdFailed(100400, "图片下载失败");
                        }
                    } catch (Exception e) {
                        callback.onAdFailed(100400, e.toString());
                    }
                }

                @Override
                public void onFailed(String code, String message) {
                    // An empty or null code falls back to "100400".
                    String errorCode = StringUtils.isEmpty(code) ? "100400" : code;

                    try {
                        // A non-numeric code, such as "E01", makes parseInt throw, and the error
                        // is then reported as 100400 with the original message.
                        int parsedErrorCode = Integer.parseInt(errorCode);
                        callback.onAdFailed(parsedErrorCode, message);
                    } catch (Exception e) {
                        callback.onAdFailed(100400, message);
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures while building the layout or starting the load, not ones raised
            // later inside the ApiClient callbacks.
            callback.onAdFailed(100400, e.toString());
        }
    }

    /**
     * Cancels pending ticks before clearing the views, so a queued tick cannot fire after removal.
     * It does not send onAdDismissed itself; the callers send it.
     */
    public void removeAd() {
        cancelCountdown();
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * 开始倒计时，每秒更新一次，Handler 自动递进
     */
    private void startCountdown() {
        // 立即发送消息，启动计时
        handler.sendEmptyMessage(MSG_COUNTDOWN);
    }

    /**
     * 取消倒计时，清空 Handler 消息
     */
    private void cancelCountdown() {
        // Removes every pending MSG_COUNTDOWN message, which also makes it harmless to call when
        // no countdown is running.
        handler.removeMessages(MSG_COUNTDOWN);
    }
}
