/*
 * Requests runtime permissions through RxPermissions and reports one combined outcome to a
 * callback, which may be null.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

/**
 * 权限管理工具类（基于RxPermissions）
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();          // 权限已授予
        void onDenied();           // 权限被拒绝
    }

    /**
     * The Disposable returned by subscribe is discarded, and this annotation silences the lint
     * warning about that.
     */
    @SuppressLint("CheckResult")
    public static void requestPermissions(
            FragmentActivity activity,
            final PermissionCallback callback,
            String... permissions) {

        new com.tbruyelle.rxpermissions2.RxPermissions(activity)
                .request(permissions)
                .subscribe(
                        granted -> {
                            // request emits a single boolean that is true only when every listed
                            // permission is granted, so one denial calls onDenied. On an error,
                            // neither callback is called.
                            if (granted) {
                                if (callback != null) callback.onGranted();
                            } else {
                                if (callback != null) callback.onDenied();
                            }
                        },
                        error -> {
                            // 忽略错误回调
                        }
                );
    }

}
