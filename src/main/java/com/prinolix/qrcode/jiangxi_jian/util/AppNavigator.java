/*
 * Groups app-level navigation. It restarts at the main screen, and it opens the privacy policy or
 * user agreement page, each with a fixed title and page address passed to
 * ParentActivity.goToWebActivity.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import android.content.Intent;

import com.prinolix.qrcode.jiangxi_jian.GYDZApplication;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMain;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;

/**
 * 应用导航工具类，处理应用内页面跳转和重启逻辑
 */
public class AppNavigator {

    /**
     * 通过应用实例回调，以新任务并清除其上页面的方式跳转到主页面
     */
    public static void restartApp() {
        GYDZApplication.getInstance().finishActivitiesThen(() -> {
            Intent intent = new Intent(GYDZApplication.getInstance(), ActivityMain.class);
            // The Intent is started from the application context, not an Activity, so Android
            // requires FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP removes screens above an existing
            // ActivityMain in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            GYDZApplication.getInstance().startActivity(intent);
        });
    }

    /**
     * 跳转至隐私政策页面
     * @param activity 当前Activity实例
     */
    public static void openPrivacyPolicy(ParentActivity activity) {
        activity.goToWebActivity(
                "隐私政策",
                "http://manager.example:8080/AppServerManage/toSecretPage.do?appId=YOUR_APP_ID"
        );
    }

    /**
     * 跳转至用户协议页面
     * @param activity 当前Activity实例
     */
    public static void openUserAgreement(ParentActivity activity) {
        activity.goToWebActivity(
                "用户协议",
                "http://manager.example:8080/AppServerManage/toRegisterPage.do?appId=YOUR_APP_ID"
        );
    }
}
