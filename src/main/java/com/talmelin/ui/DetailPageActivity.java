/*
 * Shows a full-screen WebView built in code, without a layout. The intent's URL goes through
 * ServerUrl.apply before loading.
 */
package com.talmelin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinolix.qrcode.jiangxi_jian.util.ServerUrl;

/**
 * The page an ad leads to: extra "pageUrl" in a WebView. Back walks the page history first. With
 * no URL there is nothing to show and the screen closes.
 */
public class DetailPageActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageUrl = getIntent().getStringExtra("pageUrl");
        if (TextUtils.isEmpty(pageUrl)) {
            finish();
            return;
        }
        webView = new WebView(this);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(ServerUrl.apply(pageUrl));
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
