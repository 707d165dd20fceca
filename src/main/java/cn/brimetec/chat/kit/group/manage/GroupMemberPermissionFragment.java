/*
 * Binds one switch to the group's privateChat flag. The group is read once when the views are
 * ready, and each toggle is written back through GroupManageFragment.modify as 1 for on and 0 for
 * off.
 */
package cn.brimetec.chat.kit.group.manage;

import com.kyleduo.switchbutton.SwitchButton;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRFragment;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.ModifyGroupInfoType;

/**
 * 成员权限：禁止成员之间私聊
 */
public class GroupMemberPermissionFragment extends RRFragment {
    SwitchButton privateChatSwitchButton;

    @Override
    public int getViewId() {
        return R.layout.fragment_group_member_permission;
    }

    @Override
    protected void afterViews() {
        // The "groupInfo" argument must be present. It is used only for its target, which is
        // looked up again in the chat manager.
        GroupInfo groupInfo = ChatManagerHolder.gChatManager.getGroupInfo(((GroupInfo) getArguments().getParcelable("groupInfo")).target, true);
        // setCheckedNoEvent keeps this initial value from firing the listener below, so opening
        // the page sends no modify call.
        privateChatSwitchButton.setCheckedNoEvent(groupInfo.privateChat == 1);
        privateChatSwitchButton.setOnCheckedChangeListener((b, checked) -> GroupManageFragment.modify(groupInfo, ModifyGroupInfoType.Modify_Group_PrivateChat, checked ? 1 : 0));
    }
}
