/*
 * Opens one conversation. buildIntent stores the Conversation parcelable under "conversation";
 * afterViews reads it back, picks a title, sets up the title bar, and places a
 * ConversationFragment holding the same conversation into the container. Back presses go to the
 * fragment first.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/**
 * 会话页，标题为对方昵称或群名
 */
public class ConversationActivity extends RRActivity {
    private ConversationFragment conversationFragment;

    public static Intent buildIntent(Context context, Conversation conversation) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("conversation", conversation);
        return intent;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void afterViews() {
        // This extra is required: when no title extra is given, a missing conversation throws in
        // the lookup below.
        Conversation conversation = getIntent().getParcelableExtra("conversation");
        // A non-empty "conversationTitle" extra takes precedence; buildIntent never sets it, so
        // intents built there always fall back to the lookup.
        String title = getIntent().getStringExtra("conversationTitle");
        if (TextUtils.isEmpty(title)) {
            // Group conversations use the group name, and every other type uses the target user's
            // display name.
            title = conversation.type == Conversation.ConversationType.Group
                    ? ChatManager.Instance().getGroupInfo(conversation.target, false).name
                    : ChatManager.Instance().getUserDisplayName(conversation.target);
        }
        // The right-hand action opens the info screen for the same conversation.
        commTitle.init(title, "", UIUtils.getString(R.string.chat_info), 0, v -> startActivity(ConversationInfoActivity.buildIntent(this, conversation)));
        conversationFragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversation", conversation);
        conversationFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, conversationFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The activity's back handling runs only when the fragment's onBackPressed returns true,
        // so the fragment can keep the press by returning false.
        if (conversationFragment.onBackPressed()) super.onBackPressed();
    }
}
