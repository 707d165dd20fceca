/*
 * Base for centred notice rows. It only passes its arguments on to MessageContentViewHolder, so
 * these rows get the shared time label handling and nothing more.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.ConversationFragment;

/**
 * 通知类消息(群通知、撤回、红包领取提示)：居中显示，不分收发方向
 */
public abstract class NotificationMessageContentViewHolder extends MessageContentViewHolder {

    public NotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }
}
