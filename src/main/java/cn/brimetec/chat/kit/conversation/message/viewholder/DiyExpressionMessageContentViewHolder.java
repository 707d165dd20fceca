/*
 * Shows a custom expression message as a single image. The message content holds JSON that is
 * parsed into expression data, and its URL is passed to the image loader. Avatar, sender name and
 * send status come from the superclass, which calls onBind(UiMessage) after setting them.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.annotation.ReceiveLayoutRes;
import cn.brimetec.chat.kit.annotation.SendLayoutRes;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.DiyExpressionData;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.wildfirechat.message.DiyExpressionContent;

/**
 * 自定义表情消息
 */
@EnableContextMenu
@MessageContentType(DiyExpressionContent.class)
@SendLayoutRes(resId = R.layout.conversation_item_diy_expression_send)
@ReceiveLayoutRes(resId = R.layout.conversation_item_diy_expression_receive)
public class DiyExpressionMessageContentViewHolder extends NormalMessageContentViewHolder {
    private final ImageView contentImageView;

    public DiyExpressionMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        // Looked up once here so each rebind reuses the same view.
        contentImageView = itemView.findViewById(R.id.contentImageView);
    }

    @Override
    protected void onBind(UiMessage message) {
        // The cast depends on this holder being used only for DiyExpressionContent, as its
        // annotation declares. When fromJson yields null, a null URL is passed on instead of
        // throwing.
        DiyExpressionData data = JSONUtils.fromJson(((DiyExpressionContent) message.message.content).getContent(), DiyExpressionData.class);
        GlideUtil.loadImage(data == null ? null : data.getExpression_url(), contentImageView);
    }
}
