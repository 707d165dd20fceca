/*
 * Binds one switch to the group's mute-all flag, in the same way as the private-chat page. The
 * group is read once the views exist, and each toggle is written back as Modify_Group_Mute with 1
 * or 0.
 */
package cn.brimetec.chat.kit.group.manage;

import com.kyleduo.switchbutton.SwitchButton;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRFragment;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.ModifyGroupInfoType;

/**
 * 全员禁言
 */
public class GroupMuteFragment extends RRFragment {
    SwitchButton switchButton;

    @Override
    public int getViewId() {
        return R.layout.fragment_group_mute;
    }

    @Override
    protected void afterViews() {
        GroupInfo groupInfo = ChatManagerHolder.gChatManager.getGroupInfo(((GroupInfo) getArguments().getParcelable("groupInfo")).target, true);
        // No event fires here, so showing the stored state sends nothing.
        switchButton.setCheckedNoEvent(groupInfo.mute == 1);
        switchButton.setOnCheckedChangeListener((b, checked) -> GroupManageFragment.modify(groupInfo, ModifyGroupInfoType.Modify_Group_Mute, checked ? 1 : 0));
    }
}
