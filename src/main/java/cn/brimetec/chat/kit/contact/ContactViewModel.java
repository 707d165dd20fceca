/*
 * Thin wrapper around the holder's shared chat manager. getFriends keeps the manager's friend
 * order and looks up each uid with getUserInfo(uid, false). setFriendAlias forwards with a null
 * callback, so its outcome is not reported here.
 */
package cn.brimetec.chat.kit.contact;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.UserInfo;

public class ContactViewModel extends ViewModel {

    public List<UserInfo> getFriends(boolean refresh) {
        List<UserInfo> friends = new ArrayList<>();
        for (String uid : ChatManagerHolder.gChatManager.getMyFriendList(refresh)) {
            friends.add(ChatManagerHolder.gChatManager.getUserInfo(uid, false));
        }
        return friends;
    }

    public void setFriendAlias(String userId, String alias) {
        ChatManagerHolder.gChatManager.setFriendAlias(userId, alias, null);
    }
}
