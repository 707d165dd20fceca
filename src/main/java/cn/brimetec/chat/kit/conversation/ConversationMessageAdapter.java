/*
 * RecyclerView adapter over a UiMessage list that it owns and that the conversation fragment edits
 * directly. A static table maps each MessageContent class to a holder index, built from each
 * holder's @MessageContentType. The view type packs that index with the message direction.
 * Creation reads the layout from the holder's annotations, builds the holder by reflection with
 * (fragment, adapter, view), and binds its views.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.annotation.LayoutRes;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.annotation.ReceiveLayoutRes;
import cn.brimetec.chat.kit.annotation.SendLayoutRes;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.conversation.message.viewholder.DiyExpressionMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.PersonalCardContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.RecallMessageContentViewHolderSimple;
import cn.brimetec.chat.kit.conversation.message.viewholder.RedPackMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.RedPackTipsMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.SimpleNotificationMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.TextMessageContentViewHolder;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageDirection;

/**
 * 会话消息列表：按消息内容类型选 ViewHolder(见其 @MessageContentType)，按收发方向选布局
 */
public class ConversationMessageAdapter extends RecyclerView.Adapter<MessageContentViewHolder> {
    /**
     * The list order fixes each holder's index and therefore the view-type numbers. Index 0 is
     * also the fallback for unmapped content, so the text holder must stay first.
     */
    private static final List<Class<? extends MessageContentViewHolder>> HOLDERS = Arrays.asList(TextMessageContentViewHolder.class,
            DiyExpressionMessageContentViewHolder.class, PersonalCardContentViewHolder.class, RedPackMessageContentViewHolder.class,
            RedPackTipsMessageContentViewHolder.class, SimpleNotificationMessageContentViewHolder.class, RecallMessageContentViewHolderSimple.class);
    private static final Map<Class<? extends MessageContent>, Integer> TYPES = new HashMap<>();

    static {
        for (int i = 0; i < HOLDERS.size(); i++) {
            // Every holder needs @MessageContentType, or class initialisation fails here. If two
            // holders claim the same content class, the later one in the list wins, because put
            // overwrites.
            for (Class<? extends MessageContent> c : HOLDERS.get(i).getAnnotation(MessageContentType.class).value()) TYPES.put(c, i);
        }
    }

    private final ConversationFragment fragment;
    private final List<UiMessage> messages = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    public ConversationMessageAdapter(ConversationFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    /**
     * Returns the live list, not a copy; anyone who edits it must call the matching notify method.
     */
    public List<UiMessage> getMessages() {
        return messages;
    }

    public UiMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    // viewType = ViewHolder 下标 * 2 + (接收 ? 1 : 0)；没有对应 ViewHolder 的消息按文字消息显示摘要
    @Override
    public int getItemViewType(int position) {
        UiMessage message = messages.get(position);
        Integer holder = TYPES.get(message.message.content.getClass());
        // Lookup is by exact class, so a subclass of a mapped content class falls back to index 0.
        // Example: holder index 3 gives 7 when received and 6 when sent.
        return (holder == null ? 0 : holder) * 2 + (message.message.direction == MessageDirection.Receive ? 1 : 0);
    }

    @NonNull
    @Override
    public MessageContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Decodes the view type. Example: 7 gives index 7 / 2 = 3, and 7 % 2 = 1 selects the
        // receive layout.
        Class<? extends MessageContentViewHolder> cls = HOLDERS.get(viewType / 2);
        LayoutRes layoutRes = cls.getAnnotation(LayoutRes.class);
        // @LayoutRes gives one layout for both directions; without it the holder must carry both
        // @SendLayoutRes and @ReceiveLayoutRes.
        int layout = layoutRes != null ? layoutRes.resId()
                : viewType % 2 == 0 ? cls.getAnnotation(SendLayoutRes.class).resId() : cls.getAnnotation(ReceiveLayoutRes.class).resId();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            // getConstructor finds only public constructors, so each holder needs a public
            // (ConversationFragment, RecyclerView.Adapter, View) constructor. Reflection failures
            // become IllegalStateException.
            MessageContentViewHolder holder = cls.getConstructor(ConversationFragment.class, RecyclerView.Adapter.class, View.class)
                    .newInstance(fragment, this, itemView);
            ButterKnife.bind(holder, itemView);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentViewHolder holder, int position) {
        holder.onBind(messages.get(position), position);
    }
}
