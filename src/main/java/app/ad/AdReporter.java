/*
 * Calls a presenter sends to the ad server for a splash or banner view: requests for an ad space,
 * an exposure or a news feed, and reports of logs, errors, draws and shown URLs.
 */
package app.ad;

import java.util.List;

/**
 * The ad server's requests and reports, sent by AdRequestPresenter for a splash or banner view.
 */
public interface AdReporter {
    void requestSpaceAd(String slotId);

    void requestExposure(String slotId);

    void reportYdInfo(String code);

    /**
     * Every argument is text, including the times and durations, so any formatting is left to the
     * caller.
     */
    void reportRequestLog(String mcode, String slotId, String requestTime, String timeOut,
                          String requestFail, String reponseTime, String timeConsuming);

    void requestNewsFeed();

    void reportError(String mcode, String slotId, String errorText, String errorCode, String errorMsg);

    void reportDraw(String slotId, String drawP, String drawC, String drawD);

    void reportAdShows(List<String> showUrls);
}
