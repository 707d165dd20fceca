/*
 * Shows one conversation's messages in a pull-to-load list above the input panel. afterViews reads
 * the conversation from the arguments and wires the adapter. It then subscribes to three
 * view-model streams (new, updated and removed messages), loads the newest page and clears the
 * unread status. Each stream and each older-page load edits the adapter's own message list in
 * place, matching messages by messageId, and follows every edit with the matching notify call.
 * Text from the panel is sent through the view model, and a failed send is recorded by its local
 * message id.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import cn.brimetec.chat.kit.bean.SendMessageFailData;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.greendao.DbDaoSendFail;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.events.RedPackStatusEvent;
import cn.sollator.com.kit.widgets.InputAwareLayout;
import cn.sollator.com.kit.widgets.PullLoadMoreRecycleView;
import cn.sollator.com.kit.widgets.SmoothScrollLayoutH;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.SendMessageCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话页：消息列表和输入面板
 */
public class ConversationFragment extends RRFragment {
    /**
     * Number of messages fetched per history page. Half of it is also the threshold for the unread
     * banner, so the banner appears only when more than 10 messages are unread.
     */
    private static final int PAGE = 20;
    TextView tvMoreUnread;
    ImageView ivUnreadTag;
    View rlMoreUnread;
    FrameLayout flNoticeContent;
    SmoothScrollLayoutH smoothScrollLayoutH;
    InputAwareLayout rootLinearLayout;
    PullLoadMoreRecycleView recyclerView;
    ConversationInputPanel inputPanel;
    LinearLayout multiMessageActionContainerLinearLayout;

    private Conversation conversation;
    private ConversationMessageAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MessageViewModel messageViewModel;
    /**
     * Unread count read before the status is cleared. onViewClicked later uses it to jump back
     * that many items from the end.
     */
    private int unreadCount;

    @Override
    public int getViewId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void afterViews() {
        // The conversation must be in the arguments under "conversation"; every observer below
        // compares against it.
        conversation = getArguments().getParcelable("conversation");
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new ConversationMessageAdapter(this, layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this::loadOlderMessages);
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        // Called for each new message. Messages from other conversations, and ones already in the
        // list with the same messageId, are ignored, so a repeated delivery is not added twice.
        messageViewModel.messageLiveData().observe(getViewLifecycleOwner(), uiMessage -> {
            if (!conversation.equals(uiMessage.message.conversation) || indexOf(uiMessage.message) >= 0) return;
            adapter.getMessages().add(uiMessage);
            // Appended at the tail, and the list is then scrolled to it. The unread status is
            // cleared again because the user is looking at the message.
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            ChatManager.Instance().clearUnreadStatus(conversation);
        });
        // Replaces a loaded message in place; updates for messages not in the list are dropped.
        messageViewModel.messageUpdateLiveData().observe(getViewLifecycleOwner(), uiMessage -> {
            int index = indexOf(uiMessage.message);
            if (index < 0) return;
            adapter.getMessages().set(index, uiMessage);
            adapter.notifyItemChanged(index);
        });
        // Removes a loaded message by its id; a message not in the list is ignored.
        messageViewModel.messageRemovedLiveData().observe(getViewLifecycleOwner(), uiMessage -> {
            int index = indexOf(uiMessage.message);
            if (index < 0) return;
            adapter.getMessages().remove(index);
            adapter.notifyItemRemoved(index);
        });
        inputPanel.init(this, rootLinearLayout);
        unreadCount = ChatManager.Instance().getUnreadCount(conversation).unread;
        // The list is still empty here, so the first load starts from id 0.
        loadOlderMessages();
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // Example: 11 unread gives 11 > 10 and the banner is shown; 10 unread does not show it.
        if (unreadCount > PAGE / 2) {
            tvMoreUnread.setText(getString(R.string.more_unread_message, unreadCount));
            rlMoreUnread.setVisibility(View.VISIBLE);
        }
        ChatManager.Instance().clearUnreadStatus(conversation);
    }

    /**
     * Linear scan that compares only messageId. Returns the position, or -1 when the message is
     * not loaded.
     */
    private int indexOf(Message message) {
        List<UiMessage> messages = adapter.getMessages();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).message.messageId == message.messageId) return i;
        }
        return -1;
    }

    // 加载更早的一页消息
    private void loadOlderMessages() {
        List<UiMessage> messages = adapter.getMessages();
        // The oldest loaded message (index 0) is the anchor, and the load asks for messages before
        // it; an empty list uses 0.
        long from = messages.isEmpty() ? 0 : messages.get(0).message.messageId;
        List<Message> older = ChatManager.Instance().getMessages(conversation, from, true, PAGE, null);
        // Walks the result backwards and inserts each item at 0, so the returned order is kept at
        // the head. Example: a result [a, b, c] inserts c, then b, then a, giving [a, b, c,
        // ...old].
        for (int i = older.size() - 1; i >= 0; i--) messages.add(0, new UiMessage(older.get(i)));
        // With an empty result this notifies a range of size zero and nothing changes.
        adapter.notifyItemRangeInserted(0, older.size());
    }

    public Conversation getConversation() {
        return conversation;
    }

    public MessageViewModel getMessageViewModel() {
        return messageViewModel;
    }

    public void sendMessage(MessageContent content) {
        messageViewModel.sendMessage(conversation, content, null, new SendMessageCallback() {
            // Holds the local id passed to onPrepare so that onFail can record which message
            // failed.
            private long messageId;

            @Override
            public void onPrepare(long messageId, long savedTime) {
                this.messageId = messageId;
            }

            @Override
            public void onSuccess(long messageUid, long timestamp) {
            }

            @Override
            public void onFail(int errorCode) {
                // Stores the failed message's local id, as a string, in the send-failure table.
                DbDaoSendFail.getInstance().insertOrReplace(new SendMessageFailData(String.valueOf(messageId)));
            }
        });
    }

    // 红包领取后刷新红包消息的状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPackStatus(RedPackStatusEvent event) {
        // A non-negative position refreshes only that row; a negative position redraws the whole
        // list.
        if (event.position >= 0) adapter.notifyItemChanged(event.position);
        else adapter.notifyDataSetChanged();
    }

    public void refreshExpressionList() {
        inputPanel.refreshExpressionList();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_more_unread) {
            // Scrolls to the first unread item, clamped at 0. Example: 20 loaded and 15 unread
            // gives position 5; 30 unread gives 0.
            recyclerView.scrollToPosition(Math.max(0, adapter.getItemCount() - unreadCount));
            rlMoreUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false after closing an input panel that was showing, and true when no panel was
     * open.
     */
    @Override
    public boolean onBackPressed() {
        // 表情、扩展面板打开时先收起面板(软键盘由输入法自己处理)
        if (rootLinearLayout.getCurrentInput() != null && rootLinearLayout.getCurrentInput().isShowing()) {
            inputPanel.closeConversationInputPanel();
            return false;
        }
        return true;
    }
}
