/*
 * One button ends the session. It clears every key in the login preferences, so getLoginStatus
 * reads false and the other getters read empty strings afterward, and then it closes only this
 * screen.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;

/**
 * Settings: logging out clears the stored login and closes the screen.
 */
public class ActivitySettings extends NormalTitleActivity {

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_settings);
        setTitle(getString(R.string.setting));
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            sharePreferenceLogin.logout();
            finish();
        });
    }
}
