/*
 * Base for chat rows. It stores the bound message and position and, when the layout has a time
 * label, compares with the previous row to decide whether that label is shown. Subclasses call
 * onBind(message, position) first, so these fields are set before they draw their own content.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.utils.TimeUtils;

/**
 * 消息 ViewHolder 基类：与上一条消息相隔 5 分钟以上时显示时间
 */
public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {
    protected ConversationFragment fragment;
    protected RecyclerView.Adapter adapter;
    protected UiMessage message;
    protected int position;
    /**
     * Filled by the view binding and left null when a layout has no time label, which is why
     * onBind checks it.
     */
    TextView timeTextView;

    public MessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public void onBind(UiMessage message, int position) {
        this.message = message;
        this.position = position;
        // The message and position are stored before this return, so rows without a time label
        // still keep them.
        if (timeTextView == null) return;
        long time = message.message.serverTime;
        // Reading the previous item requires the adapter to be a ConversationMessageAdapter. Row 0
        // has no previous item, so it always shows its time.
        UiMessage previous = position > 0 ? ((ConversationMessageAdapter) adapter).getItem(position - 1) : null;
        // The gap must be strictly more than 300000 ms. A 4 min gap is hidden, exactly 5 min is
        // hidden, and 6 min (360000 ms) is shown.
        boolean show = previous == null || time - previous.message.serverTime > 5 * 60 * 1000;
        timeTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        timeTextView.setText(TimeUtils.getMsgFormatTimeLocal(1, time));
    }

    /**
     * 长按菜单中要隐藏的项：返回 true 时不显示 tag 对应的操作
     */
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        return false;
    }
}
