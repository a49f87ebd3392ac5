/*
 * The entry screen for custom buses, with one button to the passenger info screen.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusPassengerInfo;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;

/**
 * The custom-bus home: leads to the passenger screens.
 */
public class ActivityCustomBusTotal extends NormalTitleActivity {

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_custombus_total);
        setTitle("定制公交");
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        // transAty opens the passenger screen directly, without the login check that
        // transAtyNeedLogin adds in ActivityMain.
        findViewById(R.id.btn_custombus_passenger).setOnClickListener(v -> transAty(ActivityCustomBusPassengerInfo.class));
    }
}
