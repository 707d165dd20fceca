/*
 * Lists a group's owner and managers in two labelled sections and lets the user add or remove
 * managers. load rebuilds the whole list from the chat manager's members each time, and each
 * successful manager change calls it again on the main thread. Adding picks from the group's
 * normal members in a dialog. Removing takes two taps on a manager row: the first marks it open,
 * the second sends the removal.
 */
package cn.brimetec.chat.kit.group.manage;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.brimetec.chat.kit.interfaces.ISetGroupListInterface;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.TouchRecyclerView;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

/**
 * 群主与管理员列表：添加、移除管理员
 */
public class GroupManagerListFragment extends RRFragment implements ISetGroupListInterface {
    TouchRecyclerView recyclerView;
    LoadingLayout mLoadingLayout;
    private GroupInfo groupInfo;
    /**
     * Owned by this fragment and shared with the adapter; load clears and refills it in place.
     */
    private final List<UIUserInfo> list = new ArrayList<>();
    private GroupManagerListAdapter adapter;

    /**
     * The group is passed in the arguments under the groupInfo key, which afterViews reads.
     */
    public static GroupManagerListFragment newInstance(GroupInfo groupInfo) {
        GroupManagerListFragment fragment = new GroupManagerListFragment();
        Bundle args = new Bundle();
        args.putParcelable("groupInfo", groupInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_group_manager_list;
    }

    @Override
    protected void afterViews() {
        groupInfo = getArguments().getParcelable("groupInfo");
        adapter = new GroupManagerListAdapter(getContext(), list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        list.clear();
        // Owners come first, then managers. Each section's first row carries the category label
        // and its last row is flagged. For example, one owner and two managers give the rows owner
        // (label, last), manager (label), manager (last).
        for (GroupMember.GroupMemberType type : new GroupMember.GroupMemberType[]{GroupMember.GroupMemberType.Owner, GroupMember.GroupMemberType.Manager}) {
            List<UIUserInfo> part = new ArrayList<>();
            for (GroupMember member : members(type)) {
                UIUserInfo info = new UIUserInfo(ChatManager.Instance().getUserInfo(member.memberId, false));
                info.setCategory(UIUtils.getString(type == GroupMember.GroupMemberType.Owner ? R.string.group_owner : R.string.manager));
                info.setShowCategory(part.isEmpty());
                part.add(info);
            }
            if (!part.isEmpty()) part.get(part.size() - 1).setLastPosition(true);
            list.addAll(part);
        }
        // The final row of the whole list is also marked as the footer.
        if (!list.isEmpty()) list.get(list.size() - 1).isFoot = true;
        adapter.notifyDataSetChanged();
        // The content is shown even when both sections are empty.
        mLoadingLayout.showContent();
    }

    private List<GroupMember> members(GroupMember.GroupMemberType type) {
        List<GroupMember> result = new ArrayList<>();
        // Reads members without refresh and keeps only those of the given type; load calls this
        // once per type.
        for (GroupMember member : ChatManager.Instance().getGroupMembers(groupInfo.target, false)) {
            if (member.type == type) result.add(member);
        }
        return result;
    }

    @Override
    public void addManage() {
        // Only normal members are offered, so the owner and existing managers cannot be picked.
        List<GroupMember> normal = members(GroupMember.GroupMemberType.Normal);
        String[] names = new String[normal.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ChatManager.Instance().getGroupMemberDisplayName(groupInfo.target, normal.get(i).memberId);
        }
        new AlertDialog.Builder(getContext()).setTitle(UIUtils.getString(R.string.add_new_manager))
                .setItems(names, (d, which) -> setManager(normal.get(which).memberId, true)).show();
    }

    private void setManager(String uid, boolean isSet) {
        ChatManagerHolder.gChatManager.setGroupManager(groupInfo.target, isSet, Collections.singletonList(uid), null, null, new GeneralCallback() {
            @Override
            public void onSuccess() {
                // post runs load on the main thread, where the adapter and views must be changed.
                recyclerView.post(GroupManagerListFragment.this::load);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
    }

    @Override
    public void checkUser(String uid, int position) {
        startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"im_uid", uid}));
    }

    @Override
    public void clickOpenView(int position) {
        UIUserInfo info = list.get(position);
        GroupMember member = ChatManager.Instance().getGroupMember(groupInfo.target, info.getUserInfo().uid);
        // Rows that are not managers, such as the owner's, and members that can no longer be found
        // ignore the tap.
        if (member == null || member.type != GroupMember.GroupMemberType.Manager) return;
        // The first tap sets openStatus to 1 and redraws the row. A tap while it is not 0 removes
        // the manager, after which load rebuilds every row from new objects.
        if (info.openStatus == 0) {
            info.openStatus = 1;
            adapter.notifyItemChanged(position);
        } else {
            setManager(info.getUserInfo().uid, false);
        }
    }
}
