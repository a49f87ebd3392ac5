/*
 * Runnable that sends a GET to the stored URL through the shared request manager.
 */
package com.seldeno.sdk.ads.activity;

import com.seldeno.sdk.core.managers.YKReqManager;

final class ReportUrlTask implements Runnable {
	final String url;

	ReportUrlTask(YkWebViewActivity activity, String url) {
		this.url = url;
	}

	public final void run() {
		YKReqManager.getInstance().get(this.url);
	}
}
