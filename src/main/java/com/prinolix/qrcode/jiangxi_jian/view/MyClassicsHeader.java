/*
 * Behaves as the library's ClassicsHeader. It has only a Context constructor, so it is created in
 * code and cannot be inflated from XML.
 */
package com.prinolix.qrcode.jiangxi_jian.view;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The pull-to-refresh header of the home tab.
 */
public class MyClassicsHeader extends ClassicsHeader {

    public MyClassicsHeader(Context context) {
        super(context);
    }
}
