/*
 * Sets the shared activity_custombus_step layout and a fixed title under the normal title bar; the
 * screen has no views, data or actions of its own beyond that.
 */
package com.prinolix.qrcode.jiangxi_jian.activity.custombus;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;

/**
 * A step of the custom-bus flow; the screen shows only its title over an empty layout.
 */
public class ActivityCustomBusSelectDate extends NormalTitleActivity {

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_custombus_step);
        setTitle("选择日期");
    }
}
