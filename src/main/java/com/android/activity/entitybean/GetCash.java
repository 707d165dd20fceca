/*
 * Gson target for withdrawal records. Names such as add_time match the JSON keys exactly because
 * Gson binds keys to field names verbatim.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 提现详情
 */
public class GetCash {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String account;
        private String money;
        /**
         * money stays a string and status an int; nothing here maps the status to a meaning.
         */
        private int status;
        private String add_time;
        private String pass_time;

        public String getAccount() {
            return account;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPass_time() {
            return pass_time;
        }
    }
}
