/*
 * Sends messages through the chat manager and turns its callbacks into three LiveData streams.
 * messageLiveData gets messages that newly appear, whether received or about to be sent.
 * messageUpdateLiveData gets status changes: sent, failed or recalled. messageRemovedLiveData gets
 * deletions. Each event wraps the Message in a new UiMessage. Listeners are added in the
 * constructor and removed in onCleared, so events flow only while the view model lives.
 */
package cn.brimetec.chat.kit.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.DiyExpressionContent;
import cn.wildfirechat.message.GetRedPackNotificationContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.SendRedPackMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnDeleteMessageListener;
import cn.wildfirechat.remote.OnRecallMessageListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;
import cn.wildfirechat.remote.OnSendMessageListener;
import cn.wildfirechat.remote.SendMessageCallback;

/**
 * 发送消息，并把新消息、消息状态变化和删除的消息通知界面
 */
public class MessageViewModel extends ViewModel implements OnReceiveMessageListener, OnSendMessageListener,
        OnRecallMessageListener, OnDeleteMessageListener {
    private final MutableLiveData<UiMessage> messageLiveData = new MutableLiveData<>();
    private final MutableLiveData<UiMessage> messageUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<UiMessage> messageRemovedLiveData = new MutableLiveData<>();

    public MessageViewModel() {
        ChatManager manager = ChatManager.Instance();
        manager.addOnReceiveMessageListener(this);
        manager.addSendMessageListener(this);
        manager.addRecallMessageListener(this);
        manager.addDeleteMessageListener(this);
    }

    @Override
    protected void onCleared() {
        ChatManager manager = ChatManager.Instance();
        manager.removeOnReceiveMessageListener(this);
        manager.removeSendMessageListener(this);
        manager.removeRecallMessageListener(this);
        manager.removeDeleteMessageListener(this);
    }

    public MutableLiveData<UiMessage> messageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<UiMessage> messageUpdateLiveData() {
        return messageUpdateLiveData;
    }

    public MutableLiveData<UiMessage> messageRemovedLiveData() {
        return messageRemovedLiveData;
    }

    public void sendMessage(Conversation conversation, MessageContent content) {
        sendMessage(conversation, content, null, null);
    }

    /**
     * Every send overload ends here, and this one always passes 0 as the extra argument to
     * ChatManager.sendMessage.
     */
    public void sendMessage(Conversation conversation, MessageContent content, String[] toUsers, SendMessageCallback callback) {
        ChatManager.Instance().sendMessage(conversation, content, toUsers, 0, callback);
    }

    public void sendDiyExpression(Conversation conversation, DiyExpressionContent content, SendMessageCallback callback) {
        sendMessage(conversation, content, null, callback);
    }

    public void sendRedPack(Conversation conversation, SendRedPackMessageContent content, SendMessageCallback callback) {
        sendMessage(conversation, content, null, callback);
    }

    // 领取红包的通知只发给发红包的人和领取人
    public void sendGetRedPack(Conversation conversation, String[] toUsers, GetRedPackNotificationContent content) {
        sendMessage(conversation, content, toUsers, null);
    }

    public void recallMessage(Message message) {
        ChatManager.Instance().recallMessage(message, null);
    }

    public void deleteMessage(Message message) {
        ChatManager.Instance().deleteMessage(message);
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        // setValue dispatches to active observers at once, so each message in a batch is delivered
        // on its own. An observer that is inactive sees only the last one when it becomes active.
        for (Message message : messages) {
            messageLiveData.setValue(new UiMessage(message));
        }
    }

    @Override
    public void onSendPrepare(Message message, long savedTime) {
        // A message enters the new-message stream before it is sent, so the UI can show it at
        // once. The later success or failure reaches observers as an update of that message.
        messageLiveData.setValue(new UiMessage(message));
    }

    @Override
    public void onSendSuccess(Message message) {
        messageUpdateLiveData.setValue(new UiMessage(message));
    }

    @Override
    public void onSendFail(Message message, int errorCode) {
        // errorCode is dropped, so observers must read the outcome from the wrapped message
        // itself.
        messageUpdateLiveData.setValue(new UiMessage(message));
    }

    @Override
    public void onRecallMessage(Message message) {
        messageUpdateLiveData.setValue(new UiMessage(message));
    }

    @Override
    public void onDeleteMessage(Message message) {
        // Deletions use their own stream so observers can remove the row instead of refreshing it.
        messageRemovedLiveData.setValue(new UiMessage(message));
    }
}
