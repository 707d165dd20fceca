// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.remote.ChatManager;

public abstract class NotificationMessageContent extends MessageContent {

    public NotificationMessageContent() {
    }

    protected NotificationMessageContent(Parcel in) {
        super(in);
    }

    public abstract String formatNotification(Message message);

    @Override
    public String digest(Message message) {
        return formatNotification(message);
    }

    //自己显示为"你"，其他人显示群昵称或用户名
    protected static String name(String groupId, String uid) {
        ChatManager manager = ChatManager.Instance();
        if (uid != null && uid.equals(manager.getUserId())) return "你";
        return groupId == null ? manager.getUserDisplayName(uid) : manager.getGroupMemberDisplayName(groupId, uid);
    }

    protected static String names(String groupId, List<String> uids) {
        StringBuilder sb = new StringBuilder();
        if (uids != null) {
            for (String uid : uids) {
                if (sb.length() > 0) sb.append("、");
                sb.append(name(groupId, uid));
            }
        }
        return sb.toString();
    }
}
