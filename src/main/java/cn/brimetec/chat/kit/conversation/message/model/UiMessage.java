/*
 * Pairs a chat message with its per-row display state, here only an optional cached text to show.
 */
package cn.brimetec.chat.kit.conversation.message.model;

import cn.wildfirechat.message.Message;

public class UiMessage {
    public Message message;
    // 缓存的展示文本(如红包领取提示)
    public CharSequence fixMessage;

    public UiMessage(Message message) {
        this.message = message;
    }
}
