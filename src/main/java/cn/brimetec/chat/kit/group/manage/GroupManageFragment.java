/*
 * Shows and changes a group's join type, all-member mute and private-chat setting, and opens the
 * manager list. On start it loads fresh group info and shows the current values without firing the
 * switch listeners. Each change is sent to the chat manager as a modify request carrying the new
 * value as a string.
 */
package cn.brimetec.chat.kit.group.manage;

import android.content.Intent;
import android.view.View;

import com.kyleduo.switchbutton.SwitchButton;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.mydialogkit.AddGroupTypeDialog;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.SettingItemView;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.ModifyGroupInfoType;

/**
 * 群管理：加群方式、全员禁言、禁止成员私聊、设置管理员
 */
public class GroupManageFragment extends RRFragment {
    /**
     * Indexed by joinType: 0 gives the open label, 1 invite and 2 close.
     */
    private static final int[] JOIN_TYPES = {R.string.join_type_open, R.string.join_type_invite, R.string.join_type_close};
    SettingItemView settAddGroupType;
    SwitchButton privateSwitchButton;
    SwitchButton shutUpSwitchButton;
    SettingItemView settSetManage;
    private GroupInfo groupInfo;

    @Override
    public int getViewId() {
        return R.layout.fragment_group_manage;
    }

    @Override
    protected void afterViews() {
        groupInfo = getArguments().getParcelable("groupInfo");
        // Only the target of the passed group is used. Everything else is read again with refresh
        // set to true.
        groupInfo = ChatManagerHolder.gChatManager.getGroupInfo(groupInfo.target, true);
        settAddGroupType.setValue(UIUtils.getString(JOIN_TYPES[groupInfo.joinType]));
        // setCheckedNoEvent is used, and the listeners are attached only afterwards, so showing
        // the stored state sends no modify request. A value of 1 means on.
        shutUpSwitchButton.setCheckedNoEvent(groupInfo.mute == 1);
        privateSwitchButton.setCheckedNoEvent(groupInfo.privateChat == 1);
        shutUpSwitchButton.setOnCheckedChangeListener((b, checked) -> modify(ModifyGroupInfoType.Modify_Group_Mute, checked ? 1 : 0));
        privateSwitchButton.setOnCheckedChangeListener((b, checked) -> modify(ModifyGroupInfoType.Modify_Group_PrivateChat, checked ? 1 : 0));
    }

    static void modify(GroupInfo groupInfo, ModifyGroupInfoType type, int value) {
        // The value is sent as text; for example, turning mute on sends "1". The three trailing
        // arguments are null.
        ChatManagerHolder.gChatManager.modifyGroupInfo(groupInfo.target, type, String.valueOf(value), null, null, null);
    }

    private void modify(ModifyGroupInfoType type, int value) {
        modify(groupInfo, type, value);
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.sett_add_group_type) {
            new AddGroupTypeDialog((ActivityIntentInterface) getActivity()).showDialog(type -> {
                modify(ModifyGroupInfoType.Modify_Group_JoinType, type);
                // The label is updated right after the request, without waiting for a result.
                settAddGroupType.setValue(UIUtils.getString(JOIN_TYPES[type]));
            });
        } else if (view.getId() == R.id.sett_set_manage) {
            // Passes on the refreshed group info, not the one from the arguments.
            startActivity(new Intent(getContext(), GroupManagerListActivity.class).putExtra("groupInfo", groupInfo));
        }
    }
}
