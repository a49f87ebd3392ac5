package com.prinolix.qrcode.jiangxi_jian.activity.custombus;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;

/**
 * A step of the custom-bus flow; no file holds its content.
 */
public class ActivityCustomBusSelectDate extends NormalTitleActivity {

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_custombus_step);
        setTitle("选择日期");
    }
}
