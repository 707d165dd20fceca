/*
 * Wraps one nested record type for a delivery address; the outer class has no fields.
 */
package com.android.activity.entitybean;

/**
 * 收货地址
 */
public class UserAddr {
    /**
     * Contact name, mobile, address and tag, all Strings and null unless filled reflectively.
     */
    public static class DataBean {
        private String user_name;
        private String mobile;
        private String address;
        private String tag;

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getTag() {
            return tag;
        }
    }
}
