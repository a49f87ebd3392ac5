/*
 * Wraps every layout in a shared title bar and keeps the bar's text in step with the activity
 * title.
 */
package com.prinolix.qrcode.jiangxi_jian.parent;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;

/**
 * A screen under the app's own title bar: setContentView places the layout below the bar, whose
 * back button closes the screen and whose text follows setTitle.
 */
public class NormalTitleActivity extends ParentActivity {
    protected TextView titleText;

    @Override
    public void setContentView(int layoutResID) {
        // The title bar layout becomes the window content. The screen's own layout is then
        // inflated into its title_content container and attached at once.
        super.setContentView(R.layout.layout_title_bar);
        titleText = findViewById(R.id.title_text);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(R.id.title_content), true);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // onTitleChanged can run before setContentView, while titleText is still null.
        if (titleText != null) {
            titleText.setText(title);
        }
    }
}
