/*
 * Gson target for a user reply; only data.user_nickname and data.headsmall are read and other keys
 * are ignored.
 */
package com.android.activity.entitybean;

/**
 * 用户信息
 */
public class GetUserInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_nickname;
        private String headsmall;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHeadsmall() {
            return headsmall;
        }
    }
}
