/*
 * An about page built through NormalTitleActivity's hooks: the layout and title are set first,
 * then the two text views are filled.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;

/**
 * About: the app name and its version.
 */
public class ActivityAboutUs extends NormalTitleActivity {

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_about_us);
        setTitle(getString(R.string.about_us));
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.version_name, getLocalVersionName()));
    }
}
