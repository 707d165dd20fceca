/*
 * Gson target for a complaint reply whose single data object holds the complaint fields; absent
 * JSON keys leave strings null and ints zero.
 */
package com.android.activity.entitybean;

/**
 * 投诉详情
 */
public class ComplaintDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        /**
         * complainType and complainStatus stay raw ints; nothing here maps them to labels.
         */
        private int complainType;
        private String complainContent;
        private String complainTime;
        private int complainStatus;

        public String getOrderNo() {
            return orderNo;
        }

        public int getComplainType() {
            return complainType;
        }

        public String getComplainContent() {
            return complainContent;
        }

        public String getComplainTime() {
            return complainTime;
        }

        public int getComplainStatus() {
            return complainStatus;
        }
    }
}
