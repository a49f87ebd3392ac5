/*
 * Runnable that sends a GET to one URL through the shared request manager; only the URL is kept.
 */
package com.seldeno.sdk.ads.activity;

import com.seldeno.sdk.core.managers.YKReqManager;

final class OpenUrlTask implements Runnable {
    final String url;

    OpenUrlTask(YkWebViewActivity activity, String url) {
        this.url = url;
    }

    public final void run() {
        YKReqManager.getInstance().get(this.url);
    }
}
