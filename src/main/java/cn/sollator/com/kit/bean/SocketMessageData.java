/*
 * Models one frame received over the socket: a method name, string params, an untyped result and
 * an error object. The Type constants' names are the strings carried in method, error.code or
 * result.status, so getKey returns exactly name() and matching a frame means comparing against
 * those names.
 */
package cn.sollator.com.kit.bean;

import java.util.List;

/**
 * socket 收到的消息帧
 */
public class SocketMessageData {
    private String method;
    private List<String> params;
    /**
     * result stays untyped here, so callers must cast or convert it before use.
     */
    private Object result;
    private ResultBean error;

    public String getMethod() {
        return method;
    }

    public List<String> getParams() {
        return params;
    }

    public Object getResult() {
        return result;
    }

    public ResultBean getError() {
        return error;
    }

    /**
     * Used for error, holding a code, message and status as text plus a time, a coin count and
     * gift details.
     */
    public static class ResultBean {
        private String code;
        private String message;
        private String status;
        private long time;
        private int coin_num;
        private String gift_id;
        private int gift_type;
        private int gift_num;
        private int gift_tag;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public long getTime() {
            return time;
        }

        public int getCoin_num() {
            return coin_num;
        }

        public String getGift_id() {
            return gift_id;
        }

        public int getGift_type() {
            return gift_type;
        }

        public int getGift_num() {
            return gift_num;
        }

        public int getGift_tag() {
            return gift_tag;
        }
    }

    /**
     * 消息帧类型：method、error.code、result.status 的取值即类型名
     */
    public enum Type {
        MESSAGE, MESSAGE_TEXT, MESSAGE_NOTIFY, LIVE_ROOM_UPDATE, MESS_REWARD, TASK_COMPLETE, ROOM_MANAGE,
        SYSTEM_MESSAGE, ROOM_FANS, WEAR_BADGE, HEAT_MESSAGE, BECOME_FRIEND, CANCEL_FRIEND, MATCH_INCIDENTS,
        MATCH_STATUS, MATCH_HANDICAP, MESSAGE_WITHDRAW, ANSWER_READY, GROUP_GRADE, HIGH_ACCOUNT, USER_GRADE,
        TOKEN_FAIL, MESS_DISABLE_SEND_MSG, MESS_SENSITIVE_SEND_MSG, PONG, MESS_GIFT_SUCCESS;

        /**
         * Returns the constant's exact name, so renaming a constant changes the key it matches;
         * names must stay in step with incoming strings.
         */
        public String getKey() {
            return name();
        }
    }
}
