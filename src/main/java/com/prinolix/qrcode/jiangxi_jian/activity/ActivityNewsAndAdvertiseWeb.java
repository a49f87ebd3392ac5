/*
 * Builds the detail URL from the "contentid" extra and copies "title" into the intent before the
 * parent reads it. ActivityTitleWeb then loads the app server's newsDetail page under that title.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import com.prinolix.qrcode.jiangxi_jian.net.AppServer;

/**
 * The app server's page of one news or banner item: extras "contentid" and "title", shown as
 * ActivityTitleWeb shows its "weburl" and "webtitle".
 */
public class ActivityNewsAndAdvertiseWeb extends ActivityTitleWeb {

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        getIntent().putExtra("weburl", AppServer.URL + "newsDetail?contentId=" + getIntent().getStringExtra("contentid"))
                .putExtra("webtitle", getIntent().getStringExtra("title"));
    }
}
