/*
 * Binds the parts shared by sent and received chat rows: the sender's avatar, which opens their
 * profile on tap, the sender name for received group messages, a sending spinner and a failure
 * banner. Once this shared state is set, it calls the abstract onBind(UiMessage), where subclasses
 * draw the message body. A message counts as failed either by its status or by a saved failure
 * record keyed by its message id, and retrying deletes that record before resending.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.greendao.DbDaoSendFail;
import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.SendRedPackMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/**
 * 普通消息：头像、群聊中对方的昵称、发送中/发送失败状态，内容由子类展示
 */
public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {
    /**
     * Package-private and not set in the constructor. onBind uses all six without null checks, so
     * they must be assigned before the first bind.
     */
    ImageView portraitImageView;
    LinearLayout errorLinearLayout;
    TextView nameTextView;
    ProgressBar progressBar;
    TextView sendMessageFail;
    TextView redPackMessageFail;

    public NormalMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        Message msg = message.message;
        GlideUtil.loadImHeadImage(ChatManager.Instance().getUserInfo(msg.sender, false).portrait, portraitImageView);
        portraitImageView.setOnClickListener(v -> gotoUser(msg.sender));
        boolean group = msg.conversation.type == Conversation.ConversationType.Group;
        nameTextView.setVisibility(group && msg.direction == MessageDirection.Receive ? View.VISIBLE : View.GONE);
        // The name text is set for every group message but is visible only for received ones.
        if (group) nameTextView.setText(ChatManager.Instance().getGroupMemberDisplayName(msg.conversation.target, msg.sender));
        // Either source marks the row failed. A message whose status is not Send_Failure still
        // shows the banner if a record exists under its id converted to a string.
        boolean failed = msg.status == MessageStatus.Send_Failure || DbDaoSendFail.getInstance().searchByWhere(String.valueOf(msg.messageId)) != null;
        progressBar.setVisibility(msg.status == MessageStatus.Sending ? View.VISIBLE : View.GONE);
        errorLinearLayout.setVisibility(failed ? View.VISIBLE : View.GONE);
        boolean redPack = msg.content instanceof SendRedPackMessageContent;
        // Red packet messages get their own failure text, so at most one of the two texts is
        // visible.
        sendMessageFail.setVisibility(failed && !redPack ? View.VISIBLE : View.GONE);
        redPackMessageFail.setVisibility(failed && redPack ? View.VISIBLE : View.GONE);
        onBind(message);
    }

    protected abstract void onBind(UiMessage message);

    // 重发失败的消息
    public void onRetryClick(View itemView) {
        Message msg = message.message;
        // The failure record is deleted first. Then the old message is deleted, and its content is
        // sent through the fragment as a new message.
        DbDaoSendFail.getInstance().delete(String.valueOf(msg.messageId));
        ChatManager.Instance().deleteMessage(msg);
        fragment.sendMessage(msg.content);
    }

    protected void gotoUser(String uid) {
        // Opens the profile screen, passing the user id under the im_uid key.
        fragment.startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"im_uid", uid}));
    }
}
