/*
 * Hosts the conversation info screen. It reads the conversation from its intent, picks the title,
 * and puts either the group or the single-chat info fragment into the container, depending on the
 * conversation type.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.content.Intent;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.wildfirechat.model.Conversation;

/**
 * 会话信息页：群聊或单聊
 */
public class ConversationInfoActivity extends RRActivity {

    /**
     * Stores the conversation under "conversation", the key that afterViews reads back.
     */
    public static Intent buildIntent(Context context, Conversation conversation) {
        return new Intent(context, ConversationInfoActivity.class).putExtra("conversation", conversation);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_common;
    }

    @Override
    protected void afterViews() {
        Conversation conversation = getIntent().getParcelableExtra("conversation");
        // Any type other than Group gets the single-chat title and fragment.
        boolean group = conversation.type == Conversation.ConversationType.Group;
        commTitle.init(UIUtils.getString(group ? R.string.group_info : R.string.chat_info));
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, group
                ? GroupConversationInfoFragment.newInstance(conversation)
                : SingleConversationInfoFragment.newInstance(conversation)).commit();
    }
}
