/*
 * Loads one URL in a WebView under the normal title bar. The view is bound first, then set up and
 * loaded from the intent extras, with "weburl" passed through ServerUrl.apply. Back walks the page
 * history before it leaves the screen.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.util.ServerUrl;

/**
 * A web page under the title bar: extras "weburl" and "webtitle".
 */
public class ActivityTitleWeb extends NormalTitleActivity {
    protected WebView webView;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_title_web);
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        webView = findViewById(R.id.web_view);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setTitle(getIntent().getStringExtra("webtitle"));
        webView.loadUrl(ServerUrl.apply(getIntent().getStringExtra("weburl")));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
