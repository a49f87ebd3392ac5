// Stand-in for the WeChat open SDK's API handle (com.tencent.mm.opensdk.openapi.IWXAPI), not served by the
// registries this build uses.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    /** Hands the request to the WeChat app; false when it cannot be sent. */
    boolean sendReq(PayReq req);
}
