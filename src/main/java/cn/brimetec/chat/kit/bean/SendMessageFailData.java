/*
 * Entity that holds only a message id; the one-argument constructor is the one the DAO's
 * readEntity uses.
 */
package cn.brimetec.chat.kit.bean;

/**
 * 发送失败的消息记录，greenDAO 实体（表 SEND_MESSAGE_FAIL_DATA）
 */
public class SendMessageFailData {
    private String messageId;

    public SendMessageFailData() {
    }

    public SendMessageFailData(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
