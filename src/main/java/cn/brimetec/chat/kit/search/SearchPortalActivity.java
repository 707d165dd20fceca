/*
 * Filters the user's conversations as the text changes. Each edit of the box runs search, which
 * refills the shared list with those single, group and channel conversations whose display name or
 * last-message digest contains the trimmed keyword, and then redraws the adapter. Tapping a row
 * opens that conversation.
 */
package cn.brimetec.chat.kit.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * 搜索会话：按会话名称或最后一条消息查找
 */
public class SearchPortalActivity extends RRActivity {
    /**
     * The adapter holds this same instance, and search mutates it in place, so it must never be
     * reassigned.
     */
    private final List<ConversationInfo> list = new ArrayList<>();
    private SimpleAdapter3<ConversationInfo> adapter;

    @Override
    public int getViewId() {
        return R.layout.activity_search_portal;
    }

    @Override
    protected void afterViews() {
        commTitle.init(UIUtils.getString(R.string.search));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SimpleAdapter3<ConversationInfo>(this, list, R.layout.conversationlist_item_conversation) {
            @Override
            public void convert(ViewHolder holder, ConversationInfo item, int position) {
                holder.setText(R.id.nameTextView, name(item.conversation));
                // A conversation with no last message shows an empty line, matching the empty
                // digest that search compares against.
                holder.setText(R.id.contentTextView, item.lastMessage == null ? "" : item.lastMessage.digest());
                holder.setVisible(R.id.tv_number, false);
                holder.getConvertView().setOnClickListener(v -> startActivity(ConversationActivity.buildIntent(SearchPortalActivity.this, item.conversation)));
            }
        };
        recyclerView.setAdapter(adapter);
        EditText searchEditText = findViewById(R.id.searchEditText);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of only spaces counts as empty and clears the results.
                search(s.toString().trim());
            }
        });
    }

    /**
     * Only Group is special-cased; channel conversations, like single ones, take the user
     * display-name lookup on their target.
     */
    private String name(Conversation conversation) {
        return conversation.type == Conversation.ConversationType.Group
                ? ChatManager.Instance().getGroupInfo(conversation.target, false).name
                : ChatManager.Instance().getUserDisplayName(conversation.target);
    }

    private void search(String keyword) {
        list.clear();
        // An empty keyword leaves the list cleared, so erasing the text empties the results rather
        // than listing every conversation.
        if (!keyword.isEmpty()) {
            for (ConversationInfo info : ChatManager.Instance().getConversationList(Arrays.asList(Conversation.ConversationType.Single,
                    Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0))) {
                String digest = info.lastMessage == null ? "" : info.lastMessage.digest();
                // String.valueOf turns a null name or digest into the text "null", so contains
                // never throws. Matching is a case-sensitive substring test: "ab" matches "xaby"
                // but not "AB".
                if (String.valueOf(name(info.conversation)).contains(keyword) || String.valueOf(digest).contains(keyword)) list.add(info);
            }
        }
        // This runs even when nothing matched, so an emptied list is redrawn.
        adapter.notifyDataSetChanged();
    }
}
