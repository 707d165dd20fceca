/*
 * Bridges the chat manager's user data to the UI. The view model registers as a user-info listener
 * when constructed and unregisters in onCleared, pushing each update batch into userInfoLiveData.
 * Lookups and the portrait change go straight to the chat manager; the portrait change returns a
 * fresh LiveData on each call.
 */
package cn.brimetec.chat.kit.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.common.OperateResult;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.ModifyMyInfoType;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.OnUserInfoUpdateListener;

public class UserViewModel extends ViewModel implements OnUserInfoUpdateListener {
    private final MutableLiveData<List<UserInfo>> userInfoLiveData = new MutableLiveData<>();

    public UserViewModel() {
        ChatManager.Instance().addUserInfoUpdateListener(this);
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeUserInfoUpdateListener(this);
    }

    public MutableLiveData<List<UserInfo>> userInfoLiveData() {
        return userInfoLiveData;
    }

    @Override
    public void onUserInfoUpdate(List<UserInfo> userInfos) {
        // Each batch replaces the previous value, so observers see only the latest list, never a
        // merge of batches.
        userInfoLiveData.setValue(userInfos);
    }

    public UserInfo getUserInfo(String userId, boolean refresh) {
        return ChatManagerHolder.gChatManager.getUserInfo(userId, refresh);
    }

    /**
     * 修改自己的 IM 头像
     */
    public MutableLiveData<OperateResult<Boolean>> updateUserPortrait_2(String portrait) {
        // A new LiveData per call, so each caller observes only its own request's outcome. It
        // holds no value until the callback fires.
        MutableLiveData<OperateResult<Boolean>> result = new MutableLiveData<>();
        List<ModifyMyInfoEntry> entries = Collections.singletonList(new ModifyMyInfoEntry(ModifyMyInfoType.Modify_Portrait, portrait));
        ChatManagerHolder.gChatManager.modifyMyInfo(entries, new GeneralCallback() {
            @Override
            public void onSuccess() {
                result.setValue(new OperateResult<>(true, 0));
            }

            @Override
            public void onFail(int errorCode) {
                // Failure carries the error code; success carries true with code 0.
                result.setValue(new OperateResult<>(errorCode));
            }
        });
        return result;
    }
}
