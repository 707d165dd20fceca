/*
 * Event payload carrying a position index and a count; the constructor takes the index first.
 */
package cn.sollator.com.kit.events;

public class ConversationNewMessageEvent {
    public int count;
    public int index;

    public ConversationNewMessageEvent() {
    }

    public ConversationNewMessageEvent(int index, int num) {
        this.index = index;
        this.count = num;
    }
}
