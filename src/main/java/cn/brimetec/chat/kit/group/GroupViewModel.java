/*
 * Forwards group info and group member updates from the chat manager into two LiveData values. It
 * also offers direct lookups of group info, members and member display names. Both listeners are
 * registered on creation and removed in onCleared, so the registration lasts exactly as long as
 * the view model.
 */
package cn.brimetec.chat.kit.group;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnGroupInfoUpdateListener;
import cn.wildfirechat.remote.OnGroupMembersUpdateListener;

public class GroupViewModel extends ViewModel implements OnGroupInfoUpdateListener, OnGroupMembersUpdateListener {
    private final MutableLiveData<List<GroupInfo>> groupInfoUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GroupMember>> groupMembersUpdateLiveData = new MutableLiveData<>();

    public GroupViewModel() {
        ChatManager.Instance().addGroupInfoUpdateListener(this);
        ChatManager.Instance().addGroupMembersUpdateListener(this);
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeGroupInfoUpdateListener(this);
        ChatManager.Instance().removeGroupMembersUpdateListener(this);
    }

    public MutableLiveData<List<GroupInfo>> groupInfoUpdateLiveData() {
        return groupInfoUpdateLiveData;
    }

    public MutableLiveData<List<GroupMember>> groupMembersUpdateLiveData() {
        return groupMembersUpdateLiveData;
    }

    @Override
    public void onGroupInfoUpdate(List<GroupInfo> groupInfos) {
        // setValue requires the main thread, so these update callbacks must be delivered there.
        groupInfoUpdateLiveData.setValue(groupInfos);
    }

    @Override
    public void onGroupMembersUpdate(String groupId, List<GroupMember> groupMembers) {
        // The group id is not passed on; observers receive only the member list.
        groupMembersUpdateLiveData.setValue(groupMembers);
    }

    /**
     * These lookups delegate straight to gChatManager and pass the boolean through unchanged.
     * Nothing is cached here.
     */
    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        return ChatManagerHolder.gChatManager.getGroupInfo(groupId, refresh);
    }

    public List<GroupMember> getGroupMembers(String groupId, boolean forceRefresh) {
        return ChatManagerHolder.gChatManager.getGroupMembers(groupId, forceRefresh);
    }

    public String getGroupMemberDisplayName(String groupId, String memberId) {
        return ChatManagerHolder.gChatManager.getGroupMemberDisplayName(groupId, memberId);
    }
}
