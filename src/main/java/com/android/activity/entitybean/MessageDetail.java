/*
 * Gson target for one message: a code and a data object with the message text and creation time,
 * both strings.
 */
package com.android.activity.entitybean;

/**
 * 消息详情
 */
public class MessageDetail {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String msgContent;
        private String createTime;

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
