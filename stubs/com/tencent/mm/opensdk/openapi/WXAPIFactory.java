// Stand-in for the WeChat open SDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory), not served by the
// registries this build uses. Requests can only go to an installed WeChat app (package com.tencent.mm); without
// it, sendReq answers false and nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> {
            Intent wechat = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (wechat == null) {
                return false;
            }
            // Only WeChat's main screen opens and req and appId are ignored, whereas the SDK hands
            // the pay request over to WeChat.
            context.startActivity(wechat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        };
    }
}
