/*
 * Shows the friend list in a RecyclerView, sorted by the uppercase first letter of each friend's
 * pinyin display name. afterViews builds the views and adapter once. Each onResume reloads friends
 * through ContactViewModel, sorts them, refreshes the adapter, and switches the loading layout
 * between content and an empty message. The adapter reads the same friends list, so that list must
 * only change before notifyDataSetChanged is called.
 */
package cn.brimetec.chat.kit.contact;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.PinyinUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.wildfirechat.model.UserInfo;

/**
 * 通讯录：好友列表(显示备注名)，按首字母排序
 */
public class ContactListFragment extends RRFragment {
    private final List<UserInfo> friends = new ArrayList<>();
    /**
     * Controls only the letter headers; it defaults to false, which hides them, and must be set
     * before rows bind.
     */
    private boolean showQuickIndexBar;
    private RecyclerView.Adapter adapter;
    private LoadingLayout loadingLayout;

    public void showQuickIndexBar(boolean show) {
        showQuickIndexBar = show;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    protected void afterViews() {
        loadingLayout = findViewById(R.id.loadingLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new SimpleAdapter3<UserInfo>(getContext(), friends, R.layout.item_contact) {
            @Override
            public void convert(ViewHolder holder, UserInfo item, int position) {
                String letter = letter(item);
                // A header appears on the first row of each letter group, found by comparing with
                // the previous row; letters A, A, B show headers on rows 0 and 2. This depends on
                // the list being sorted by the same letter.
                holder.setVisible(R.id.categoryTextView, showQuickIndexBar && (position == 0 || !letter.equals(letter(friends.get(position - 1)))));
                holder.setText(R.id.categoryTextView, letter);
                holder.loadImHeadImage(R.id.portraitImageView, item.portrait);
                holder.setText(R.id.nameTextView, ChatManagerHolder.gChatManager.getUserDisplayName(item));
                // Opens the user-info screen with the friend's uid under the key "im_uid".
                holder.getConvertView().setOnClickListener(v -> startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"im_uid", item.uid})));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        friends.clear();
        // ViewModelProvider(this) scopes the ViewModel to this fragment; true is passed through to
        // getMyFriendList.
        friends.addAll(new ViewModelProvider(this).get(ContactViewModel.class).getFriends(true));
        // Only the first letter is compared, and Collections.sort is stable, so friends with the
        // same letter keep their fetched order; "#" (0x23) sorts before "A" (0x41).
        Collections.sort(friends, (a, b) -> letter(a).compareTo(letter(b)));
        adapter.notifyDataSetChanged();
        if (friends.isEmpty()) {
            loadingLayout.setEmptyText(UIUtils.getString(R.string.no_friends));
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
        }
    }

    private static String letter(UserInfo info) {
        String name = PinyinUtils.getPinyin(ChatManagerHolder.gChatManager.getUserDisplayName(info));
        // A null or empty pinyin falls back to "#"; otherwise the first character is uppercased,
        // so a pinyin starting "zhang" gives "Z".
        return name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
    }
}
