/*
 * Gson target for goods consultations: a code and a list of entries with the question text, the
 * reply and a creation time, all strings. reply is null when the JSON omits it.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 商品咨询
 */
public class GoodsConsult {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String consultContent;
        private String reply;
        private String createTime;

        public String getConsultContent() {
            return consultContent;
        }

        public String getReply() {
            return reply;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
