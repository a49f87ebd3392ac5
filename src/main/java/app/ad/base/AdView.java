package app.ad.base;

import android.content.Context;

import java.util.List;

/**
 * Callbacks the request presenter drives with parsed ad responses. The view also supplies the
 * account id, device id and context that requests are signed and reported with.
 */
public interface AdView {
    /**
     * 加载第三方广告信息的对外接口
     *
     * @param thirdId    -第三方广告ID(百度)
     * @param slotId     -广告位ID
     * @param planId     -投放计划ID
     * @param creativeId -创意ID
     */
    void loadThirdAd(String thirdId, String slotId, String planId, String creativeId);

    /**
     * 加载第三方广告信息的对外接口
     *
     * @param thirdId    -第三方广告ID(移动)
     * @param slotId     -广告位ID
     * @param planId     -投放计划ID
     * @param creativeId -创意ID
     */
    void loadYDAd(String thirdId, String slotId, String planId, String creativeId);

    /**
     * 加载登陆账号
     *
     * @return -fid
     */
    String getFid();

    /**
     * 加载设备信息
     *
     * @return -获取oaId
     */
    String getOaid();

    /**
     * @return Context
     */
    Context getContext();

    /**
     * 广告加载失败相应
     */
    void loadFail();

    /**
     * Called after an exposure response. The presenter always passes non-null lists, possibly
     * empty, that hold only non-empty URLs.
     */
    void loadTalmeLinAd(String creativeUrl, String redirectUrl, String slotId, List<String> showUrls, List<String> clickUrls);
}
