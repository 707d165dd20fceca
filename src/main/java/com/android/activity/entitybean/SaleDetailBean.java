/*
 * Read-only model of an after-sale detail reply: a code, plus data holding one detail record and a
 * list of log entries, and each detail carries its goods list. No setters exist, so values enter
 * only through reflection, such as a JSON parser. Anything not filled stays null, or zero for the
 * int fields.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 售后详情
 */
public class SaleDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Payload wrapper; getDetail and getLog return null when nothing filled them, so callers
     * should check before use.
     */
    public static class DataBean {
        private DetailBean detail;
        private List<LogBean> log;

        public DetailBean getDetail() {
            return detail;
        }

        public List<LogBean> getLog() {
            return log;
        }

        /**
         * Header of one after-sale case: the service-type and status values are kept as strings
         * with no mapping here, and glists holds the goods it covers.
         */
        public static class DetailBean {
            private String goodsServiceTypeText;
            private String statusText;
            private List<GlistsBean> glists;

            public String getGoodsServiceTypeText() {
                return goodsServiceTypeText;
            }

            public String getStatusText() {
                return statusText;
            }

            public List<GlistsBean> getGlists() {
                return glists;
            }

            /**
             * One goods line; goodsNum is an int while goodsPrice stays a String, so any
             * arithmetic on the price needs parsing first.
             */
            public static class GlistsBean {
                private String goodsName;
                private String goodsImg;
                private int goodsNum;
                private String goodsPrice;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }
            }
        }

        /**
         * One log entry; logTime is a String, so ordering and formatting are left to callers, and
         * the list keeps whatever order the reply gives.
         */
        public static class LogBean {
            private String nickname;
            private String avatar;
            private String logContent;
            private String logTime;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getLogContent() {
                return logContent;
            }

            public String getLogTime() {
                return logTime;
            }
        }
    }
}
