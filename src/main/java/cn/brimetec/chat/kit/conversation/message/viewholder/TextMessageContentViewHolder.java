/*
 * Shows a message as text with emoji rendered inline. It takes the message digest rather than
 * reading the text content, so any content that yields a digest can be shown this way.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.annotation.ReceiveLayoutRes;
import cn.brimetec.chat.kit.annotation.SendLayoutRes;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.emotion.EmojiSpanBuilder;
import cn.wildfirechat.message.TextMessageContent;

/**
 * 文字消息；没有专门 ViewHolder 的消息也用它显示摘要
 */
@EnableContextMenu
@MessageContentType(TextMessageContent.class)
@SendLayoutRes(resId = R.layout.conversation_item_text_send)
@ReceiveLayoutRes(resId = R.layout.conversation_item_text_receive)
public class TextMessageContentViewHolder extends NormalMessageContentViewHolder {
    private final TextView contentTextView;

    public TextMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        contentTextView = itemView.findViewById(R.id.contentTextView);
    }

    @Override
    protected void onBind(UiMessage message) {
        // The digest goes through the emoji span builder together with the fragment's activity and
        // this TextView, and the result replaces the row text. This needs the fragment to be
        // attached when the row is bound.
        contentTextView.setText(EmojiSpanBuilder.identifyFaceExpression(fragment.getActivity(), contentTextView, message.message.digest(), 0));
    }
}
