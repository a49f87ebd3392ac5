/*
 * Static helpers for a startup and privacy flow. They load saved parameters into a shared bean,
 * build agreement text with two tappable ranges, check stored ad flags, and start a splash ad once
 * permissions are granted. `qrcodeParam` and `haveAgreedPrivacy` are static state shared by every
 * caller.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.Manifest;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.ALog;
import com.talmelin.ui.splash.TalmeLinSplashAd;
import com.talmelin.ui.splash.TalmeLinSplashAdListener;
import com.prinolix.qrcode.jiangxi_jian.GYDZApplication;
import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceParam;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.util.PermissionHelper;

public class ClickableLinks {

    public static LoadQrcodeParamBean qrcodeParam;
    /**
     * Read once, when the class is initialised. Later changes to the stored value are not seen
     * unless this field is reassigned.
     */
    public static boolean haveAgreedPrivacy = SPHelper.getBoolean(GYDZApplication.getInstance(), "isHaveAgreedPrivacy", false);

    public static LoadQrcodeParamBean loadQrcodeParam() {
        // A fresh bean replaces the shared field on every call. If nothing is stored, the caller
        // gets an empty bean rather than null.
        qrcodeParam = new LoadQrcodeParamBean();
        SharePreferenceParam sharePreferenceParam = new SharePreferenceParam(GYDZApplication.getInstance());
        if (sharePreferenceParam.getParamInfos() != null) {
            qrcodeParam = (LoadQrcodeParamBean) ParamParser.parse(sharePreferenceParam.getParamInfos(), qrcodeParam);
        } else {
            ALog.e("sharePreferenceParam.getParamInfos()==null");
        }
        return qrcodeParam;
    }

    //创建链接
    public static SpannableString createLinkText(String allText, int color,
                                                 int agreement1Start, int agreement1End,
                                                 int agreement2Start, int agreement2End,
                                                 View.OnClickListener agreement1Listener,
                                                 View.OnClickListener agreement2Listener) {

        // Each start/end pair must lie within `allText` with start no greater than end, or
        // `setSpan` throws. For example, in "Agree to A and B", the range 9..10 covers "A".
        SpannableString spanable = new SpannableString(allText);

        // 可点击的文字
        spanable.setSpan(new ClickableLink(agreement1Listener, color), agreement1Start, agreement1End,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps text typed at either edge of a range out of the link.
        spanable.setSpan(new ClickableLink(agreement2Listener, color), agreement2Start, agreement2End,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanable;
    }

    /**
     * 判断广告是否开启
     */
    public static boolean isAdEnabled(String tag) {
        // A missing config disables every ad position.
        AdConfigBean adConfig = SPHelper.getAdConfig();
        if (adConfig != null) {
            // A null tag throws `NullPointerException` here. Unknown tags fall to `default` and
            // count as disabled.
            switch (tag) {
                case "startPage":
                    // Only the exact flag "1" enables the page. A missing page entry or any other
                    // value disables it.
                    return adConfig.getStartPage() != null && TextUtils.equals(adConfig.getStartPage().getShowFlag(), "1");
                case "qrcodePage":
                    return adConfig.getQrcodePage() != null && TextUtils.equals(adConfig.getQrcodePage().getShowFlag(), "1");
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    //点击事件
    public static class ClickableLink extends ClickableSpan implements View.OnClickListener {
        /**
         * The click is delegated to this listener, so a null listener makes a tap throw.
         */
        private final View.OnClickListener listener;
        private int color;

        public ClickableLink(View.OnClickListener listener, int color) {
            this.listener = listener;
            this.color = color;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The superclass applies the link colour and an underline. Both are overwritten right
            // after, so the span colour wins.
            super.updateDrawState(ds);
            //设置文本颜色
            ds.setColor(this.color);
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    // 加载启动页广告
    public static TalmeLinSplashAd loadSplashAd(AppCompatActivity activity, ViewGroup viewGroup, View skipView, TalmeLinSplashAdListener listener) {
        ALog.d("开始初始化启动页广告==========>");
        // The ad object is built before permissions are asked, so it can be returned immediately.
        TalmeLinSplashAd talmeLinSplashAd = new TalmeLinSplashAd(activity, viewGroup, skipView, "slot269", null, "123", listener);
        talmeLinSplashAd.setImageAcceptedSize(720, 1080);
        //请求权限
        PermissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ALog.d("damDataSplashAd.loadAd()==========>");
                // Loading starts only after all requested permissions are granted.
                talmeLinSplashAd.loadAd();
            }

            @Override
            public void onDenied() {
                ALog.d("拒绝了权限==========>");
                // On denial the ad is skipped and the flow moves on through the listener's
                // `onNext`.
                listener.onNext();
            }
        }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // The returned ad may not have started loading yet, because loading waits for the
        // permission result.
        return talmeLinSplashAd;
    }
}
