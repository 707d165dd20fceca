/*
 * Gson target for a message list: a code and entries with an id, text and time. Each entry also
 * has a checked flag with a setter, so a screen can mark messages on the parsed objects; it stays
 * false unless the JSON or code sets it.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 我的消息
 */
public class MessageListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String msgContent;
        private String createTime;
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
