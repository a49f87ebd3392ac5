/*
 * Holds the parsed queryAdConfig answer as three switch objects: one for the start page, one for
 * the QR code page and one covering all functions.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

/**
 * The ad and function switches (app server's queryAdConfig); a showFlag of "1" is on.
 */
public class AdConfigBean {
    private AllFunction startPage;
    private AllFunction qrcodePage;
    private AllFunction allFunction;

    public AllFunction getStartPage() {
        return startPage;
    }

    public AllFunction getQrcodePage() {
        return qrcodePage;
    }

    public AllFunction getAllFunction() {
        return allFunction;
    }

    public static class AllFunction {
        /**
         * This field has no default, so it stays null when the answer omits it.
         */
        private String showFlag;

        public String getShowFlag() {
            return showFlag;
        }
    }
}
