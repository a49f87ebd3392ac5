/*
 * Holds the parsed queryStudentInfo answer: a code and a list of records, each a set of string
 * fields read through plain getters.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean.studentcardsearch;

import java.util.List;

/**
 * The student records of the app server's queryStudentInfo: code "1" is a valid answer, data the
 * records found for one name and ID number.
 */
public class GetStudentCardInfoBean {
    /**
     * Compare code with "1" before reading data. The field has no default, so it is null when
     * absent.
     */
    private String code;
    /**
     * data is null, not empty, when the answer carries none, and one name and ID number may match
     * several records.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * All eleven fields are strings with no defaults, so any of them may be null.
     */
    public static class DataBean {
        private String lxdh;
        private String sfzhm;
        private String mz;
        private String jg;
        private String jdzz;
        private String xxmc;
        private String xjh;
        private String xxsbm;
        private String xsxm;
        private String xb;
        private String xszt;

        public String getLxdh() {
            return lxdh;
        }

        public String getSfzhm() {
            return sfzhm;
        }

        public String getMz() {
            return mz;
        }

        public String getJg() {
            return jg;
        }

        public String getJdzz() {
            return jdzz;
        }

        public String getXxmc() {
            return xxmc;
        }

        public String getXjh() {
            return xjh;
        }

        public String getXxsbm() {
            return xxsbm;
        }

        public String getXsxm() {
            return xsxm;
        }

        public String getXb() {
            return xb;
        }

        public String getXszt() {
            return xszt;
        }
    }
}
