// Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk.app.PayTask), not served by the registries this
// build uses. No Alipay service can be reached here, so nothing is paid: every payment ends as left by the user
// (resultStatus "6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; blocks until the payment ends. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Unlike the Alipay SDK, nothing is sent or awaited; every call returns this result.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
