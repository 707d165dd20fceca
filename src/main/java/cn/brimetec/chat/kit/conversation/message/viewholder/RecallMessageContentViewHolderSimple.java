/*
 * Shows recalled-message notices in the shared notification layout. Its annotations map
 * RecallMessageContent to this holder, and all binding comes from the superclass.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.annotation.LayoutRes;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.kanqiulive.com.R;
import cn.wildfirechat.message.notification.RecallMessageContent;

/**
 * 撤回的消息
 */
@MessageContentType(RecallMessageContent.class)
@LayoutRes(resId = R.layout.conversation_item_notification)
public class RecallMessageContentViewHolderSimple extends SimpleNotificationMessageContentViewHolder {
    /**
     * Package-private so it can be assigned from outside; nothing in this class reads it.
     */
    TextView notificationTextView;

    public RecallMessageContentViewHolderSimple(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }
}
