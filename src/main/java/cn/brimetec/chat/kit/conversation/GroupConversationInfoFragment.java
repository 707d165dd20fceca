/*
 * Group info screen. afterViews reads the conversation and sets up a five-column member grid
 * backed by shownMembers. It restores the top and silent switches without firing events, then
 * attaches listeners that write changes to the chat manager. load() rebuilds the whole screen from
 * the group view model: members resolved to user info, sorted and capped, plus name, portrait,
 * notice and the manage entry. It runs on start, on pull-to-refresh, on member-update events and
 * on the show-all click. What a member click does depends on the current user's role.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.brimetec.chat.kit.group.manage.GroupManageActivity;
import cn.brimetec.chat.kit.qrcode.MyQRCodeActivity;
import cn.brimetec.chat.kit.search.SearchPortalActivity;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.SettingItemView;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * 群聊信息：群成员、群名称、群公告、置顶、免打扰、群二维码、退出群聊；群主和管理员可禁言成员、进入群管理
 */
public class GroupConversationInfoFragment extends RRFragment {
    /**
     * Fifteen members fill three rows of the five-column grid.
     */
    private static final int MAX_SHOW_MEMBER = 15;
    // 成员按加入时间排序，同时加入的按 uid
    private static final Comparator<UserInfo> MEMBER_ORDER = (first, second) -> {
        // diff is used only to detect equality; the sign comes from direct comparisons, so a large
        // long gap is never narrowed to an int. Order is ascending by updateDt, with ties broken
        // by uid ignoring case.
        long diff = first.updateDt - second.updateDt;
        if (0L == diff) {
            return first.uid.compareToIgnoreCase(second.uid);
        }
        if (first.updateDt > second.updateDt) {
            return 1;
        }
        if (first.updateDt < second.updateDt) {
            return -1;
        }
        return 0;
    };

    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;
    TextView showAllGroupMemberButton;
    TextView quitGroupButton;
    RecyclerView memberReclerView;
    SwitchButton stickTopSwitchButton;
    SwitchButton silentSwitchButton;
    SwitchButton nickSwitchButton;
    SwitchButton markGroupSwitchButton;
    SettingItemView settName;
    SettingItemView settPortrait;
    TextView tvGroupNotice;
    TextView noGroupNotice_TV;
    SettingItemView settManage;
    SettingItemView settMember;
    LinearLayout qrCode_LL;

    private Conversation conversation;
    private GroupInfo groupInfo;
    private GroupViewModel groupViewModel;
    /**
     * The full sorted member list; shownMembers is the adapter's backing list and is refilled in
     * place, so the adapter keeps the same reference.
     */
    private final List<UserInfo> members = new ArrayList<>();
    private final List<UserInfo> shownMembers = new ArrayList<>();
    /**
     * Once set by the show-all button it stays true for the life of the fragment.
     */
    private boolean showAll;

    public static GroupConversationInfoFragment newInstance(Conversation conversation) {
        GroupConversationInfoFragment fragment = new GroupConversationInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversation", conversation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_group_conversation_info;
    }

    @Override
    protected void afterViews() {
        conversation = getArguments().getParcelable("conversation");
        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        memberReclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        memberReclerView.setAdapter(new SimpleAdapter3<UserInfo>(getContext(), shownMembers, R.layout.item_group_member) {
            @Override
            public void convert(ViewHolder holder, UserInfo item, int position) {
                holder.loadImHeadImage(R.id.portraitImageView, item.portrait);
                holder.setText(R.id.nameTextView, groupViewModel.getGroupMemberDisplayName(conversation.target, item.uid));
                holder.getConvertView().setOnClickListener(v -> clickMember(item));
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(r -> {
            // load() runs synchronously, so the refresh can be finished right after it.
            load();
            refreshLayout.finishRefresh();
        });
        ConversationInfo info = ChatManagerHolder.gChatManager.getConversation(conversation);
        // Initial states are set without events before the listeners are attached, so restoring
        // them sends no update.
        stickTopSwitchButton.setCheckedNoEvent(info.isTop);
        silentSwitchButton.setCheckedNoEvent(info.isSilent);
        stickTopSwitchButton.setOnCheckedChangeListener((b, checked) -> ChatManagerHolder.gChatManager.setConversationTop(conversation, checked));
        silentSwitchButton.setOnCheckedChangeListener((b, checked) -> ChatManagerHolder.gChatManager.setConversationSilent(conversation, checked));
        // Each member-update event rebuilds the screen through load().
        groupViewModel.groupMembersUpdateLiveData().observe(this, list -> load());
        load();
    }

    private void load() {
        groupInfo = groupViewModel.getGroupInfo(conversation.target, true);
        // Members are rebuilt from scratch each time, one UserInfo per group member, and then
        // sorted.
        members.clear();
        for (GroupMember member : groupViewModel.getGroupMembers(conversation.target, true)) {
            members.add(ChatManagerHolder.gChatManager.getUserInfo(member.memberId, false));
        }
        Collections.sort(members, MEMBER_ORDER);
        shownMembers.clear();
        // Example: 20 members without showAll shows the first 15 and the button; exactly 15 shows
        // all and hides the button.
        shownMembers.addAll(showAll || members.size() <= MAX_SHOW_MEMBER ? members : members.subList(0, MAX_SHOW_MEMBER));
        memberReclerView.getAdapter().notifyDataSetChanged();
        showAllGroupMemberButton.setVisibility(members.size() > MAX_SHOW_MEMBER && !showAll ? View.VISIBLE : View.GONE);
        settMember.setValue(String.valueOf(members.size()));
        settName.setValue(groupInfo.name);
        settPortrait.setGroupHeadImageValue(groupInfo.portrait);
        // The notice text comes from groupInfo.extra; null or empty shows the "no notice" view
        // instead.
        boolean hasNotice = !TextUtils.isEmpty(groupInfo.extra);
        tvGroupNotice.setText(groupInfo.extra);
        tvGroupNotice.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
        noGroupNotice_TV.setVisibility(hasNotice ? View.GONE : View.VISIBLE);
        // Role is checked on every load, so a role change appears after the next refresh.
        settManage.setVisibility(isManager() ? View.VISIBLE : View.GONE);
        loadingLayout.showContent();
    }

    /**
     * Returns null when the uid is not a member of this group.
     */
    private GroupMember.GroupMemberType typeOf(String uid) {
        GroupMember member = ChatManagerHolder.gChatManager.getGroupMember(conversation.target, uid);
        return member == null ? null : member.type;
    }

    private boolean isManager() {
        // True only for Owner or Manager; a non-member gets null and so false.
        GroupMember.GroupMemberType type = typeOf(SPUtil.getImId());
        return type == GroupMember.GroupMemberType.Owner || type == GroupMember.GroupMemberType.Manager;
    }

    /**
     * 群主、管理员点普通成员：禁言/解除禁言 或 查看资料；其他人直接查看资料
     */
    private void clickMember(UserInfo user) {
        GroupMember.GroupMemberType type = typeOf(user.uid);
        // Non-managers, the user's own entry and the owner's entry go straight to the profile.
        // Another manager's entry still opens the dialog.
        if (!isManager() || user.uid.equals(SPUtil.getImId()) || type == GroupMember.GroupMemberType.Owner) {
            viewUser(user.uid);
            return;
        }
        // The positive button toggles: it passes !muted, so a Muted member is unmuted and anyone
        // else is muted.
        boolean muted = type == GroupMember.GroupMemberType.Muted;
        new AlertDialog.Builder(getContext())
                .setTitle(ChatManagerHolder.gChatManager.getUserDisplayName(user))
                .setPositiveButton(UIUtils.getString(muted ? R.string.cancel_mute : R.string.mute), (d, w) -> {
                    showDialog();
                    ChatManagerHolder.gChatManager.muteGroupMember(conversation.target, !muted, Collections.singletonList(user.uid), null, null, new cn.wildfirechat.remote.GeneralCallback() {
                        @Override
                        public void onSuccess() {
                            // On success the progress dialog closes after a 300 ms delay and a
                            // toast is shown; on failure it closes at once with no message.
                            memberReclerView.postDelayed(() -> closeDialog(), 300);
                            toast(UIUtils.getString(muted ? R.string.cancel_mute_success : R.string.mute_success));
                        }

                        @Override
                        public void onFail(int errorCode) {
                            closeDialog();
                        }
                    });
                })
                .setNegativeButton(UIUtils.getString(R.string.view_user_info), (d, w) -> viewUser(user.uid))
                .show();
    }

    private void viewUser(String uid) {
        startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"im_uid", uid}));
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.showAllMemberButton) {
            showAll = true;
            load();
        } else if (id == R.id.tv_quit_group) {
            // The host activity is finished right after these calls, without waiting for their
            // results.
            ChatManagerHolder.gChatManager.quitGroup(conversation.target, null, null, null);
            ChatManagerHolder.gChatManager.removeConversation(conversation, true);
            getActivity().finish();
        } else if (id == R.id.sett_manage) {
            Intent intent = new Intent(getContext(), GroupManageActivity.class);
            intent.putExtra("groupInfo", groupInfo);
            startActivity(intent);
        } else if (id == R.id.tv_clear_messages) {
            ChatManagerHolder.gChatManager.clearMessages(conversation);
            toast(UIUtils.getString(R.string.clear_success));
        } else if (id == R.id.sett_search_message) {
            startActivity(new Intent(getContext(), SearchPortalActivity.class));
        }
    }

    void qrCode_LL() {
        startActivity(MyQRCodeActivity.buildQRCodeIntent(getContext(), groupInfo.target, groupInfo.name, groupInfo.portrait, 2));
    }
}
