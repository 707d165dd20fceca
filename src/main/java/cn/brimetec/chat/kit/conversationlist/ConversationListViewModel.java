/*
 * Keeps the conversation list, unread counts and connection status as LiveData for one fixed set
 * of conversation types and lines. It registers for eight kinds of IM events in the constructor
 * and removes the same eight in onCleared. Most events reload both the list and the unread counts,
 * while draft, pin and mute changes reload only the list. Data is always read fresh from the chat
 * manager using the stored filters. Because LiveData.setValue must run on the main thread, the
 * event callbacks must be delivered there.
 */
package cn.brimetec.chat.kit.conversationlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnClearMessageListener;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;
import cn.wildfirechat.remote.OnConversationInfoUpdateListener;
import cn.wildfirechat.remote.OnDeleteMessageListener;
import cn.wildfirechat.remote.OnRecallMessageListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;
import cn.wildfirechat.remote.OnRemoveConversationListener;
import cn.wildfirechat.remote.OnSendMessageListener;

/**
 * 会话列表、未读数和连接状态；IM 有变化时重新读取会话列表
 */
public class ConversationListViewModel extends ViewModel implements OnReceiveMessageListener, OnSendMessageListener,
        OnRecallMessageListener, OnDeleteMessageListener, OnClearMessageListener, OnRemoveConversationListener,
        OnConversationInfoUpdateListener, OnConnectionStatusChangeListener {
    /**
     * Filters passed to every list and unread query, kept exactly as given.
     */
    private final List<Conversation.ConversationType> types;
    private final List<Integer> lines;
    private final MutableLiveData<List<ConversationInfo>> conversationListLiveData = new MutableLiveData<>();
    private final MutableLiveData<UnreadCount> unreadCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> connectionStatusLiveData = new MutableLiveData<>();

    public ConversationListViewModel(List<Conversation.ConversationType> types, List<Integer> lines) {
        this.types = types;
        this.lines = lines;
        ChatManager manager = ChatManager.Instance();
        manager.addOnReceiveMessageListener(this);
        manager.addSendMessageListener(this);
        manager.addRecallMessageListener(this);
        manager.addDeleteMessageListener(this);
        manager.addClearMessageListener(this);
        manager.addRemoveConversationListener(this);
        manager.addConversationInfoUpdateListener(this);
        manager.addConnectionChangeListener(this);
        // The status is set here, so observers of connectionStatusLiveData have a value before any
        // change event arrives.
        connectionStatusLiveData.setValue(manager.getConnectionStatus());
    }

    /**
     * This must remove exactly the listeners added in the constructor; otherwise the chat manager
     * keeps calling a cleared view model.
     */
    @Override
    protected void onCleared() {
        ChatManager manager = ChatManager.Instance();
        manager.removeOnReceiveMessageListener(this);
        manager.removeSendMessageListener(this);
        manager.removeRecallMessageListener(this);
        manager.removeDeleteMessageListener(this);
        manager.removeClearMessageListener(this);
        manager.removeRemoveConversationListener(this);
        manager.removeConversationInfoUpdateListener(this);
        manager.removeConnectionChangeListener(this);
    }

    /**
     * Each call reloads first, so a new subscriber gets the current list even if no event has
     * arrived. Every call runs a new query.
     */
    public MutableLiveData<List<ConversationInfo>> conversationListLiveData() {
        reloadConversationList();
        return conversationListLiveData;
    }

    /**
     * Also reloads before returning, so each call runs a fresh unread query.
     */
    public MutableLiveData<UnreadCount> unreadCountLiveData() {
        reloadConversationUnreadStatus();
        return unreadCountLiveData;
    }

    /**
     * No reload here. The value is set in the constructor and then updated by status events.
     */
    public MutableLiveData<Integer> connectionStatusLiveData() {
        return connectionStatusLiveData;
    }

    public void reloadConversationList() {
        conversationListLiveData.setValue(ChatManager.Instance().getConversationList(types, lines));
    }

    public void reloadConversationUnreadStatus() {
        unreadCountLiveData.setValue(ChatManager.Instance().getUnreadCountEx(types, lines));
    }

    /**
     * Reloads the list first, then the unread counts, both with the same filters.
     */
    private void reload() {
        reloadConversationList();
        reloadConversationUnreadStatus();
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        reload();
    }

    @Override
    public void onSendSuccess(Message message) {
        reload();
    }

    @Override
    public void onSendFail(Message message, int errorCode) {
        reload();
    }

    @Override
    public void onSendPrepare(Message message, long savedTime) {
        reload();
    }

    @Override
    public void onRecallMessage(Message message) {
        reload();
    }

    @Override
    public void onDeleteMessage(Message message) {
        reload();
    }

    @Override
    public void onClearMessage(Conversation conversation) {
        reload();
    }

    @Override
    public void onConversationRemove(Conversation conversation) {
        reload();
    }

    /**
     * The draft, pin and mute handlers reload only the list, not the unread counts.
     */
    @Override
    public void onConversationDraftUpdate(ConversationInfo conversationInfo, String draft) {
        reloadConversationList();
    }

    @Override
    public void onConversationTopUpdate(ConversationInfo conversationInfo, boolean top) {
        reloadConversationList();
    }

    @Override
    public void onConversationSilentUpdate(ConversationInfo conversationInfo, boolean silent) {
        reloadConversationList();
    }

    /**
     * Clearing unread status reloads both, so the unread counts update together with the list.
     */
    @Override
    public void onConversationUnreadStatusClear(ConversationInfo conversationInfo) {
        reload();
    }

    @Override
    public void onConnectionStatusChange(int status) {
        connectionStatusLiveData.setValue(status);
        // Only status 1 triggers a reload; any other value only updates the LiveData.
        if (status == 1) reload();
    }
}
