/*
 * Shows group and system notices, for the seventeen content types listed, as one line of text
 * built by each content's own formatNotification. The adapter's two-argument onBind runs the
 * parent bind, records the position, then formats the text. For member-added notices, a delayed
 * check scrolls the list to this row again if it is the last visible one.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.annotation.LayoutRes;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.AddParticipantsMessageContent;
import cn.wildfirechat.message.ContentLiveGroupNotificationContent;
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent;
import cn.wildfirechat.message.notification.CreateGroupNotificationContent;
import cn.wildfirechat.message.notification.DismissGroupNotificationContent;
import cn.wildfirechat.message.notification.GroupJoinTypeNotificationContent;
import cn.wildfirechat.message.notification.GroupMuteNotificationContent;
import cn.wildfirechat.message.notification.GroupPrivateChatNotificationContent;
import cn.wildfirechat.message.notification.GroupSetManagerChatNotificationContent;
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.message.notification.QuitGroupNotificationContent;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.message.notification.TipNotificationContent;
import cn.wildfirechat.message.notification.TransferGroupOwnerNotificationContent;
import cn.sollator.com.app.MyApp;

@MessageContentType({
        AddGroupMemberNotificationContent.class,
        ChangeGroupNameNotificationContent.class,
        ChangeGroupPortraitNotificationContent.class,
        CreateGroupNotificationContent.class,
        DismissGroupNotificationContent.class,
        KickoffGroupMemberNotificationContent.class,
        ModifyGroupAliasNotificationContent.class,
        QuitGroupNotificationContent.class,
        TransferGroupOwnerNotificationContent.class,
        TipNotificationContent.class,
        RecallMessageContent.class,
        GroupMuteNotificationContent.class,
        GroupPrivateChatNotificationContent.class,
        GroupJoinTypeNotificationContent.class,
        GroupSetManagerChatNotificationContent.class,
        AddParticipantsMessageContent.class,
        ContentLiveGroupNotificationContent.class
})
@LayoutRes(resId = R.layout.conversation_item_notification)
public class SimpleNotificationMessageContentViewHolder extends NotificationMessageContentViewHolder {

    @BindView(R.id.notificationTextView)
    TextView notificationTextView;

    public SimpleNotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, final int position) {
        super.onBind(message, position);
        // Storing the position before formatting keeps a recycled holder pointing at its current
        // row.
        this.position = position;
        onBind(message);
    }

    protected void onBind(UiMessage message) {
        String txt;
        try {
            // A failed cast or a throwing formatNotification is replaced by fixed fallback text.
            // One bad message then shows a placeholder instead of breaking the bind.
            txt = ((NotificationMessageContent) message.message.content).formatNotification(message.message);
        } catch (Exception e) {
            e.printStackTrace();
            txt = "message is invalid";
        }
        notificationTextView.setText(txt);
        if (message.message.content instanceof AddGroupMemberNotificationContent) {
            // The 100 ms delay gives the list a moment to lay out the new row before its layout
            // position is compared.
            MyApp.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ConversationMessageAdapter messageAdapter = (ConversationMessageAdapter) adapter;
                        // Scrolls only when this row is the last visible one, so a user who has
                        // scrolled up elsewhere is left where they are. A cast failure or a
                        // missing layoutManager is swallowed.
                        if (messageAdapter.layoutManager.findLastVisibleItemPosition() == getLayoutPosition()) {
                            messageAdapter.layoutManager.scrollToPosition(getLayoutPosition());
                        }
                    } catch (Exception ignored) {

                    }

                }
            },100);
        }
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        // Returns true for every tag, for all seventeen notice types.
        return true;
    }
}
