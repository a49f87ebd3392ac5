/*
 * Extends the title-bar screen so the bar takes the theme colour, and lets a screen recolour the
 * title text.
 */
package com.prinolix.qrcode.jiangxi_jian.parent;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;

/**
 * A title bar on the theme colour.
 */
public class BackgroundTitleActivity extends NormalTitleActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This must run after the parent's setContentView, which inflates the bar; before that,
        // title_bar does not exist.
        findViewById(R.id.title_bar).setBackgroundResource(R.color.colorPrimary);
    }

    /**
     * Call this only after setContentView, because titleText is assigned there and is null before.
     */
    public void setMyTitleColor(int colorRes) {
        titleText.setTextColor(DrawableUtils.getColor(this, colorRes));
    }
}
