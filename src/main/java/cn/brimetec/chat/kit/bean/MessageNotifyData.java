package cn.brimetec.chat.kit.bean;

import cn.wildfirechat.model.Conversation;

import java.util.Objects;

public class MessageNotifyData {
    public Conversation conversation;
    public String name;
    public String portrait;
    public String lastMessage;
    public long timestamp;
    public int unreadCount;

    public MessageNotifyData() {
    }

    public MessageNotifyData(Conversation conversation, String name, String portrait, String lastMessage, long timestamp, int unreadCount) {
        this.conversation = conversation;
        this.name = name;
        this.portrait = portrait;
        this.lastMessage = lastMessage;
        this.timestamp = timestamp;
        this.unreadCount = unreadCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageNotifyData)) return false;
        MessageNotifyData that = (MessageNotifyData) o;
        return timestamp == that.timestamp
            && unreadCount == that.unreadCount
            && conversation.equals(that.conversation)
            && name.equals(that.name)
            && portrait.equals(that.portrait)
            && lastMessage.equals(that.lastMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversation, name, portrait, lastMessage, timestamp, unreadCount);
    }

    public static class DataBean {
        private long last_date_long;
        private int msg_num;
        private String last_msg_title;
        private String last_date_string;

        public long getLast_date_long() {
            return last_date_long;
        }

        public void setLast_date_long(long last_date_long) {
            this.last_date_long = last_date_long;
        }

        public int getMsg_num() {
            return msg_num;
        }

        public void setMsg_num(int msg_num) {
            this.msg_num = msg_num;
        }

        public String getLast_msg_title() {
            return last_msg_title;
        }

        public void setLast_msg_title(String last_msg_title) {
            this.last_msg_title = last_msg_title;
        }

        public String getLast_date_string() {
            return last_date_string;
        }

        public void setLast_date_string(String last_date_string) {
            this.last_date_string = last_date_string;
        }
    }

}
