/*
 * Handles VIEW intents opened from other apps. It stores the link's function query value in
 * TagConfig.defaultTag and restarts the app through AppNavigator. It finishes itself on every
 * path, including intents without a link.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.ALog;
import com.prinolix.qrcode.jiangxi_jian.bigtools.TagConfig;
import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceLogin;
import com.prinolix.qrcode.jiangxi_jian.util.AppNavigator;

public class ShareForOtherAppActivity extends FragmentActivity {

    private void handleIntent() {
        //获取Intent中的Uri数据
        new SharePreferenceLogin(this);
        Intent intent = this.getIntent();
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                uri.getQueryParameter("packages");
                TagConfig.defaultTag = uri.getQueryParameter("function");
                AppNavigator.restartApp();
                ALog.d("GlobalConfig.FromOtherAppFunction=" + TagConfig.defaultTag);
            }
        }
        // Runs even when the intent is not a VIEW link or has no data, so this screen never stays
        // open.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads getIntent, so the new intent must replace the old one first.
        setIntent(intent);
        handleIntent();
    }
}
