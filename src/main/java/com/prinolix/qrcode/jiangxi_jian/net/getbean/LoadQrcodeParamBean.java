/*
 * Holds the parsed loadQrcodeParam answer, which AppServer also reads on every call for its
 * paramVersion. Every field starts non-null with empty strings, "0" or an empty list. Getters
 * therefore return these defaults for fields the parsed data leaves unset.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The QR parameters of the city (app server's loadQrcodeParam). Amounts are in fen, several
 * joined by "&".
 */
public class LoadQrcodeParamBean {
    /**
     * The config is initialised here, so a fresh bean already has one with a version of "".
     */
    private CityQrParamConfigBean cityQrParamConfig = new CityQrParamConfigBean();

    public CityQrParamConfigBean getCityQrParamConfig() {
        return cityQrParamConfig;
    }

    public static class CityQrParamConfigBean {
        private String paramVersion = "";
        private String qrPayType = "";
        /**
         * rechargeAmount and cardAmount hold several amounts in fen joined by "&". For example,
         * "1000&2000" stands for 10 and 20 yuan.
         */
        private String rechargeAmount = "";
        private String cardAmount = "";
        /**
         * The default is "0" rather than "", so an unset value still reads as the number zero.
         */
        private String allowLowestAmt = "0";
        /**
         * The list is empty when the answer lists no pay ways. Each entry carries a type, a code
         * and a display name.
         */
        private List<PayWayBean> payWay = new ArrayList<>();

        public String getParamVersion() {
            return paramVersion;
        }

        public String getQrPayType() {
            return qrPayType;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public String getCardAmount() {
            return cardAmount;
        }

        public String getAllowLowestAmt() {
            return allowLowestAmt;
        }

        public List<PayWayBean> getPayWay() {
            return payWay;
        }

        public static class PayWayBean {
            private String payWayType = "";
            private String payWayCode = "";
            private String payWayName = "";

            public String getPayWayType() {
                return payWayType;
            }

            public String getPayWayCode() {
                return payWayCode;
            }

            public String getPayWayName() {
                return payWayName;
            }
        }
    }
}
