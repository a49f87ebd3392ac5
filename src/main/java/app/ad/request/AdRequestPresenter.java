/*
 * Builds signed form requests to the ad backend through ApiClient and routes their replies back to
 * the weakly held AdView. requestSpaceAd asks which source serves an ad and, by the item's mcode,
 * hands off to one of the view's third-party loaders or chains into requestExposure, which fetches
 * the creative, redirect and tracking URLs and passes them to loadTalmeLinAd. Each signed request
 * carries a yyyyMMddHHmmss timestamp, a six-digit nonce, the SDK version and a digest over a
 * method-specific concatenation, with guest standing in for an empty fid wherever a fid is sent.
 * Failures reach the view through loadFail and the backend through reportError, exposure timing
 * goes to reportRequestLog, and the encrypted device string is cached in a static field that
 * requestExposure and reportDraw share.
 */
package app.ad.request;

import app.ad.AdReporter;
import app.ad.base.AdPresenter;
import app.ad.base.AdView;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiStringCallback;
import app.openscreen.NetworkUtils;
import app.util.CodecUtils;
import app.util.DigestUtils;
import app.util.RequestUtils;
import app.util.StringUtils;

import com.talmelin.api.utils.Loger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdRequestPresenter extends AdPresenter<AdView> implements AdReporter {
    // 缓存加密后的设备信息
    public static String cachedOaid;

    public AdRequestPresenter(AdView view) {
        super(view);
    }


    /**
     * 广告信息书请求发送
     *
     * @param slotId 广告位ID
     */
    @Override
    public void requestSpaceAd(String slotId) {
        // Anything thrown while building or posting, such as a gone view at getFid, lands in the
        // catch at the end and is only printed; the view then gets no loadFail and no error report
        // is sent.
        try {
            String groupId = "slot";
            groupId += "269";
            String serverTime = RequestUtils.getTimestamp();
            String nonce = RequestUtils.getNonce();
            String sdkVersion = RequestUtils.getSdkVersion();
            // The digest input is the four values joined with no separator, and fid is not part of
            // it. Example: slot269, 20191123151212, nonce 482913 and version 2.1.1 give
            // slot269201911231512124829132.1.1.
            String toDigest = groupId + serverTime + nonce + sdkVersion;
            String signature = DigestUtils.digest(toDigest, "UTF-8");

            String fid = getView().getFid();

            // When StringUtils.isEmpty reports the fid empty, the literal guest is sent instead,
            // so the fid parameter is filled either way.
            if (StringUtils.isEmpty(fid)) {
                fid = "guest";
            }

            Map<String, String> params = new HashMap();
            params.put("groupId", groupId);
            params.put("serverTime", serverTime);
            params.put("nonce", nonce);
            params.put("sdkVersion", sdkVersion);
            params.put("signature", signature);
            params.put("fid", fid);

            Loger.e("request params: " + params.toString());

            ApiClient.getInstance().post("space", params, new ApiCallback() {
                @Override
                public void onError(String retCode, String retMsg) {

                    Loger.e("retCode->" + retCode + ",retMsg->" + retMsg);

                    // The reply can arrive after the view has been collected; then it is only
                    // logged, and neither loadFail nor an error report follows.
                    if (getView() == null) {
                        return;
                    }
                    getView().loadFail();

                }

                @Override
                public void onResponse(JSONObject response) {

                    // A late reply is dropped before logging or parsing, so nothing reaches the
                    // view or the error endpoint.
                    if (getView() == null) {
                        return;
                    }

                    Loger.e("onResponse->" + response.toString());

                    try {
                        // Only index 0 is read. isNull(0) is also true for an empty array, so a
                        // missing, empty or null-led items array all count as no ad.
                        JSONArray array = response.optJSONArray("items");
                        if (array == null || array.isNull(0)) {
                            getView().loadFail();
                            return;
                        }

                        Loger.e("onResponse item->" + array);

                        JSONObject item = array.optJSONObject(0);
                        // optJSONObject returns null when the first entry is not an object, which
                        // is handled the same as no ad.
                        if (item == null) {
                            getView().loadFail();
                            return;
                        }

                        /**广告相应成功*/
                        String slotId = item.optString("slotId");

                        /**对接百度Sdk第三方厂家ID*/
                        String thirdId = item.optString("thridId");

                        // optString yields an empty string for a missing key, so absent fields
                        // reach the view as empty strings rather than null.
                        String planId = item.optString("planId");

                        String creativeId = item.optString("creativeId");

                        // optInt gives 0 for a missing or non-numeric mcode. Value 1 goes to
                        // loadThirdAd, value 4 to loadYDAd, and any other value, 0 included,
                        // chains into requestExposure with the slotId from this response, not the
                        // one passed to requestSpaceAd.
                        if (item.optInt("mcode") == 1) {
                            getView().loadThirdAd(thirdId, slotId, planId, creativeId);
                        } else if (item.optInt("mcode") == 4) {
                            getView().loadYDAd(thirdId, slotId, planId, creativeId);
                        } else {
                            requestExposure(slotId);
                        }
                    } catch (Exception ex) {
                        // A throw during parsing or inside one of the view's load methods lands
                        // here; the view is told and an error report goes out with slotId 0 and
                        // the exception text as errorText.
                        ex.printStackTrace();
                        /**广告信息书请求发送异常*/
                        getView().loadFail();
                        reportError("0", "0", ex.toString(), "100400", "发生错误");
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 曝光信息书请求发送
     *
     * @param slotId 广告位ID
     */
    @Override
    public void requestExposure(String slotId) {

        try {
            // With no view there is nobody to hand the ad to, so the method returns before any
            // request or log is sent.
            if (getView() == null) {
                return;
            }

            // startTime is taken before the post, and serverTime is reused later as requestTime in
            // the request log, so both mark the moment the exposure request was built.
            final long startTime = System.currentTimeMillis();
            final String serverTime = RequestUtils.getTimestamp();
            final String nonce = RequestUtils.getNonce();
            final String sdkVersion = RequestUtils.getSdkVersion();

            String fId = getView().getFid();

            if (StringUtils.isEmpty(fId)) {
                fId = "guest";
            }

            // The static field lets one computation serve every presenter instance and reportDraw
            // as well; it is only rebuilt while the field is empty.
            String oaid = cachedOaid;

            if(StringUtils.isEmpty(oaid)){
                oaid = RequestUtils.getEncryptedDeviceInfo(getView().getContext(), getView().getOaid());
                cachedOaid = oaid;
            }

            // Unlike requestSpaceAd, fid is appended to the digest input. Example: slot A1, time
            // 20191123151212, nonce 482913, version 2.1.1 and fid guest give
            // A1201911231512124829132.1.1guest.
            String toDigest = slotId + serverTime + nonce + sdkVersion + fId;
            String signature = DigestUtils.digest(toDigest, "UTF-8");

            final Map<String, String> params = new HashMap();
            params.put("slotId", slotId);
            params.put("serverTime", serverTime);
            params.put("nonce", nonce);
            params.put("sdkVersion", sdkVersion);
            params.put("fid", fId);
            params.put("signature", signature);
            // The device string travels as drawItemValue after CodecUtils.encode and is not
            // covered by the signature.
            params.put("drawItemValue", CodecUtils.encode(oaid));

            Loger.e("request params: " + params.toString());

            ApiClient.getInstance().post("exposure", params, new ApiCallback() {
                @Override
                public void onError(String retCode, String retMsg) {
                    Loger.e("retCode->" + retCode + ",retMsg->" + retMsg);
                    if (getView() != null) {
                        getView().loadFail();
                    }
                    // On a transport failure, both an error report and a request log are sent, also
                    // once the view is gone. The log carries requestFail "1" and an empty response
                    // time.
                    reportError("0", slotId, "发生错误", retCode, retMsg);
                    reportRequestLog("0", slotId, serverTime, "0", "1", "", "");
                }

                @Override
                public void onResponse(JSONObject response) {
                    // A reply after the view is gone is dropped before reportRequestLog, so unlike
                    // a transport error it leaves no request log.
                    if (getView() == null) {
                        return;
                    }

                    Loger.e("onResponse->" + response.toString());

                    final String responseTime = RequestUtils.getTimestamp();
                    long endTime = System.currentTimeMillis();

                    // timeConsuming is wall-clock milliseconds as text, e.g. start 1000 and end
                    // 1350 give 350. The log goes out before the body is parsed, so an empty or
                    // malformed reply is still logged with requestFail 0.
                    final String timeConsuming = endTime - startTime + "";
                    reportRequestLog("0", slotId, serverTime, "0", "0", responseTime, timeConsuming);

                    try {
                        // Only the first entry of contents is used; isNull(0) also covers an empty
                        // array.
                        JSONArray array = response.optJSONArray("contents");
                        if (array == null || array.isNull(0)) {
                            getView().loadFail();
                            return;
                        }

                        JSONObject item = array.optJSONObject(0);

                        /**广告创意图片URL*/
                        String creativeUrl = item.optString("creativeUrl");

                        /**广告跳转URL*/
                        String redirectUrl = item.optString("redirectUrl");

                        /**广告监测URL*/
                        JSONObject trackingList = item.optJSONObject("tracking_list");
                        // Both lists are created up front and passed as they stand, so a missing
                        // tracking_list or missing arrays give the view empty lists rather than
                        // null.
                        List<String> showUrls = new ArrayList<>();
                        List<String> clickUrls = new ArrayList<>();

                        if (trackingList != null) {
                            JSONArray shows = trackingList.optJSONArray("show_url");
                            // A null first entry skips the whole array even when later entries
                            // hold URLs; within the loop, entries that read as empty are dropped
                            // and the order of the rest is kept.
                            if (shows != null && !shows.isNull(0)) {
                                for (int i = 0; i < shows.length(); i++) {
                                    String show = shows.optString(i);
                                    if (!StringUtils.isEmpty(show)) {
                                        showUrls.add(show);
                                    }
                                }
                            }

                            JSONArray clicks = trackingList.optJSONArray("click_url");
                            // Click URLs follow the same rules as show URLs.
                            if (clicks != null && !clicks.isNull(0)) {
                                for (int i = 0; i < clicks.length(); i++) {
                                    String click = clicks.optString(i);
                                    if (!StringUtils.isEmpty(click)) {
                                        clickUrls.add(click);
                                    }
                                }
                            }
                        }

                        // The creative and redirect URLs are empty strings when their keys are
                        // missing, since optString falls back to empty.
                        getView().loadTalmeLinAd(creativeUrl, redirectUrl, slotId, showUrls, clickUrls);

                    } catch (Exception ex) {
                        // Any throw during parsing or inside loadTalmeLinAd ends here with
                        // loadFail and an error report whose slotId is 0 rather than the requested
                        // one.
                        ex.printStackTrace();
                        /**加载曝光错误*/
                        getView().loadFail();
                        reportError("0", "0", ex.toString(), "100400", "发生错误");
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 移动广告上报相关信息
     *
     * @param code
     */
    @Override
    public void reportYdInfo(String code) {
        // Unlike the other requests, this one carries only appid and code, with no timestamp,
        // nonce, fid or signature, and goes to a full address through postUrl; success and failure
        // are only logged.
        try {

            String appId = "YOUR_APP_ID";

            Map<String, String> params = new HashMap();
            params.put("appid", appId);
            params.put("code", code);

            Loger.e("request params: " + params.toString());

            /**移动广告接口api*/
            ApiClient.getInstance().postUrl("http://ads.example/api/api/setAppFlow", params, new ApiStringCallback() {
                @Override
                public void onResponse(String response) {
                    Loger.e("reportYdInfo onResponse->" + response);
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    Loger.e("reportYdInfo error retCode->" + retCode + ",retMsg->" + retMsg);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void reportRequestLog(String mcode, String slotId, String requestTime, String timeOut,
                                 String requestFail, String reponseTime, String timeConsuming) {
        // The time, nonce and signature built here are fresh for the log request itself, while
        // requestTime, reponseTime and timeConsuming describe the request being logged.
        try {

            String serverTime = RequestUtils.getTimestamp();
            String nonce = RequestUtils.getNonce();
            String sdkVersion = RequestUtils.getSdkVersion();
            // The view may already be gone when a late callback logs; then fid falls back to guest
            // instead of the call failing.
            String fId = getView() == null ? null : getView().getFid();

            if (StringUtils.isEmpty(fId)) {
                fId = "guest";
            }

            // Same digest shape as requestExposure: slotId, serverTime, nonce, sdkVersion, fid.
            // The passed-in times and flags are sent unsigned.
            String toDigest = slotId + serverTime + nonce + sdkVersion + fId;
            String signature = DigestUtils.digest(toDigest, "UTF-8");

            Map<String, String> params = new HashMap();
            params.put("serverTime", serverTime);
            params.put("nonce", nonce);
            params.put("sdkVersion", sdkVersion);
            params.put("fid", fId);

            /**广告来源*/
            params.put("mcode", mcode);
            /**广告位Id*/
            params.put("slotId", slotId);
            /**请求开始时间*/
            params.put("requestTime", requestTime);

            // netEnv is sent as its decimal text and is not part of the signature.
            int netEnv = NetworkUtils.getNetEnv();
            /**联网类型*/
            params.put("netEnv", netEnv + "");
            /**是否超时*/
            params.put("timeOut", timeOut);
            /**是否请求失败*/
            params.put("requestFail", requestFail);
            params.put("os", "Android");
            /**相应返回时间*/
            params.put("reponseTime", reponseTime);
            /**时长*/
            params.put("timeConsuming", timeConsuming);
            /**签名*/
            params.put("signature", signature);

            Loger.e("sdkRequest->" + params.toString());


            // Both outcomes are only logged; a failed log is not retried or passed to reportError.
            ApiClient.getInstance().post("reqlog", params, new ApiCallback() {
                @Override
                public void onError(String retCode, String retMsg) {
                    Loger.e("retCode->" + retCode + ",retMsg->" + retMsg);
                }

                @Override
                public void onResponse(JSONObject response) {
                    Loger.e("onResponse->" + response.toString());
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Feed广告信息书请求发送
     */
    @Override
    public void requestNewsFeed() {

        try {
            // Returns before signing or posting when the view is gone.
            if (getView() == null) {
                return;
            }

            String serverTime = RequestUtils.getTimestamp();
            String nonce = RequestUtils.getNonce();
            String sdkVersion = RequestUtils.getSdkVersion();
            String os = "2";

            // os leads the digest input and no fid is sent. Example: 2, 20191123151212, 482913 and
            // 2.1.1 give 2201911231512124829132.1.1.
            String toDigest = os + serverTime + nonce + sdkVersion;
            String signature = DigestUtils.digest(toDigest, "UTF-8");

            Map<String, String> params = new HashMap();
            params.put("os", os);
            params.put("serverTime", serverTime);
            params.put("nonce", nonce);
            params.put("sdkVersion", sdkVersion);
            params.put("signature", signature);

            Loger.e("request params: " + params.toString());

            ApiClient.getInstance().post("newsFeed", params, new ApiCallback() {
                @Override
                public void onError(String retCode, String retMsg) {
                    Loger.e("retCode->" + retCode + ",retMsg->" + retMsg);
                    // A transport error is reported to the backend but the view is not told, even
                    // when it is still present.
                    reportError("0", "0", "发生错误", retCode, retMsg);
                }

                @Override
                public void onResponse(JSONObject response) {

                    if (getView() == null) {
                        return;
                    }
                    Loger.e("onResponse->" + response.toString());

                    try {
                        JSONArray array = response.optJSONArray("items");
                        // As in requestSpaceAd, only index 0 is read and an empty array counts as
                        // no ad.
                        if (array == null || array.isNull(0)) {
                            /**广告信息书请求发送，广告位为空*/
                            getView().loadFail();
                            return;
                        }

                        Loger.e("onResponse item->" + array);

                        JSONObject item = array.optJSONObject(0);
                        if (item == null) {
                            getView().loadFail();
                            return;
                        }

                        // Only mcode 1 reaches the view; for any other value this reply ends
                        // without a load or loadFail call.
                        if (item.optInt("mcode") == 1) {
                            getView().loadThirdAd(item.optString("thridId"), item.optString("slotId"), item.optString("planId"), item.optString("creativeId"));
                        }


                    } catch (Exception ex) {
                        // A parse failure here is reported but does not call loadFail.
                        ex.printStackTrace();
                        reportError("0", "0", ex.toString(), "100400", "发生错误");
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 上报广告错误信息
     *
     * @param mcode     广告来源
     * @param slotId    广告位Id
     * @param errorText 本地捕获请求错误
     * @param errorCode 网络访问错误
     * @param errorMsg  请求错误信息
     */
    @Override
    public void reportError(String mcode, String slotId, String errorText, String errorCode, String errorMsg) {


        // Runs without a view. errorMsg and errorText are turned into bytes with the platform
        // default charset and passed through CodecUtils.encodeBytes and then CodecUtils.encode; a
        // null in either throws inside this try and the report is dropped with only a stack trace.
        try {

            String serverTime = RequestUtils.getTimestamp();
            String nonce = RequestUtils.getNonce();
            String sdkVersion = RequestUtils.getSdkVersion();
            // Here the digest starts with errorCode. Example: errorCode 500, time 20191123151212,
            // nonce 482913 and version 2.1.1 give 500201911231512124829132.1.1.
            String toDigest = errorCode + serverTime + nonce + sdkVersion;
            String signature = DigestUtils.digest(toDigest, "UTF-8");

            // fid is sent but is not part of this digest. A gone view sends "guest".
            String fId = getView() == null ? null : getView().getFid();

            if (StringUtils.isEmpty(fId)) {
                fId = "guest";
            }

            Map<String, String> params = new HashMap();
            /**广告来源id*/
            params.put("mcode", mcode);
            /**广告位id*/
            params.put("slotId", slotId);
            /**用户id*/
            params.put("fid", fId);
            /**错误代码*/
            params.put("errorCode", errorCode);
            /**请求错误信息*/
            params.put("errorMsg", CodecUtils.encode(CodecUtils.encodeBytes(errorMsg.getBytes())));
            /**本地捕获的错误*/
            params.put("errorText", CodecUtils.encode(CodecUtils.encodeBytes(errorText.getBytes())));
            /**服务器访问时间*/
            params.put("serverTime", serverTime);
            /**随机码*/
            params.put("nonce", nonce);
            /**sdk版本号*/
            params.put("sdkVersion", sdkVersion);
            /**签名*/
            params.put("signature", signature);

            Loger.e("request params: " + params.toString());

            // Both outcomes are only logged; a failed report does not call reportError again, so
            // error reporting cannot loop.
            ApiClient.getInstance().post("error", params, new ApiCallback() {
                @Override
                public void onError(String retCode, String retMsg) {
                    Loger.e("retCode->" + retCode + ",retMsg->" + retMsg);
                }

                @Override
                public void onResponse(JSONObject response) {

                    // The view check only gates the log line.
                    if (getView() == null) {
                        return;
                    }
                    Loger.e("onResponse->" + response.toString());
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 上报广告信息
     *
     * @param slotId 广告上报返回ID
     * @param drawP  按压坐标点
     * @param drawC  点击坐标点
     * @param drawD  滑动距离和方向
     */
    @Override
    public void reportDraw(String slotId, String drawP, String drawC, String drawD) {

        try {
            // Returns before any request when the view is gone, so a draw report after teardown is
            // skipped without notice.
            if (getView() == null) {
                return;
            }

            String serverTime = RequestUtils.getTimestamp();
            String nonce = RequestUtils.getNonce();
            String sdkVersion = RequestUtils.getSdkVersion();

            String fId = getView().getFid();

            if (StringUtils.isEmpty(fId)) {
                fId = "guest";
            }

            // Reuses the shared encrypted device string from requestExposure, building it here if
            // that has not happened yet.
            String oaid = cachedOaid;

            if(StringUtils.isEmpty(oaid)){
                oaid = RequestUtils.getEncryptedDeviceInfo(getView().getContext(), getView().getOaid());
                cachedOaid = oaid;
            }


            // The digest puts the three draw values ahead of the usual fields. Example: A1, p
            // 10,20, c 12,22, d up, time 20191123151212, nonce 482913, 2.1.1 and guest give
            // A110,2012,22up201911231512124829132.1.1guest.
            String toDigest = slotId + drawP + drawC + drawD + serverTime + nonce + sdkVersion + fId;
            String signature = DigestUtils.digest(toDigest, "UTF-8");

            Map<String, String> params = new HashMap();
            /**广告上报返回id*/
            params.put("slotId", slotId);
            /** 按压点坐标*/
            params.put("p", drawP);
            /**点击点坐标*/
            params.put("c", drawC);
            /**滑动方向*/
            params.put("d", drawD);
            /**服务器返回时间*/
            params.put("serverTime", serverTime);
            /**随机码*/
            params.put("nonce", nonce);
            /**sdk版本号*/
            params.put("sdkVersion", sdkVersion);
            params.put("fid", fId);
            params.put("signature", signature);
            /**当前设备标示*/
            params.put("drawItemValue", CodecUtils.encode(oaid));

            Loger.e("request params: " + params.toString());

            ApiClient.getInstance().post("report", params, new ApiCallback() {
                @Override
                public void onError(String retCode, String retMsg) {
                    Loger.e("retCode->" + retCode + ",retMsg->" + retMsg);
                    // A failed post is passed to reportError with this slotId; a reply is only
                    // logged.
                    reportError("0", slotId, "发生错误", retCode, retMsg);
                }

                @Override
                public void onResponse(JSONObject response) {
                    if (getView() == null) {
                        return;
                    }

                    Loger.e("onResponse->" + response.toString());
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 请求广告地址
     *
     * @param showUrls
     */
    @Override
    public void reportAdShows(List<String> showUrls) {

        // The catch sits outside the loop, so a throw while issuing one URL skips the remaining
        // ones.
        try {

            // A null or empty list returns at once.
            if (showUrls == null) {
                return;
            }

            if (showUrls.size() == 0) {
                return;
            }

            // Each non-empty URL gets its own GET, fired without waiting for the previous one;
            // results are only logged and never retried.
            for (int i = 0; i < showUrls.size(); i++) {
                String showUrl = showUrls.get(i);

                if (StringUtils.isEmpty(showUrl)) {
                    continue;
                }

                ApiClient.getInstance().getUrl(showUrl, new ApiCallback() {
                    @Override
                    public void onError(String retCode, String retMsg) {
                        Loger.e("reportAd retCode->" + retCode + ",retMsg->" + retMsg);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Loger.e("reportAd onResponse->" + response.toString());
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
