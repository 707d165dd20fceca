/*
 * Immutable pair of a connection status code and the text to show for it, both set once in the
 * constructor.
 */
package cn.brimetec.chat.kit.conversationlist.notification;

/**
 * 会话列表头部的连接状态提示，status 0 为连接异常
 */
public class ConnectionStatusNotification {
    private final int status;
    private final String value;

    public ConnectionStatusNotification(int status, String value) {
        this.status = status;
        this.value = value;
    }

    public int getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }
}
