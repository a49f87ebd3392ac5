// Stand-in for the WeChat open SDK's pay request (com.tencent.mm.opensdk.modelpay.PayReq), not served by the
// registries this build uses.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
