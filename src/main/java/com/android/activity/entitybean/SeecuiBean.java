/*
 * Holds one nested record type for an urge-order list; the outer class itself has no fields.
 */
package com.android.activity.entitybean;

/**
 * 催单列表
 */
public class SeecuiBean {
    /**
     * One entry: order id and order_sn, the user's uid and nickname, headsmall, and add_time kept
     * as a String.
     */
    public static class DataBean {
        private int order_id;
        private String order_sn;
        private int uid;
        private String user_nickname;
        private String headsmall;
        private String add_time;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHeadsmall() {
            return headsmall;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
