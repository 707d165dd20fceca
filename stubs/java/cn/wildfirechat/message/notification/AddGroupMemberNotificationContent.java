// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 105, flag = PersistFlag.Persist)
public class AddGroupMemberNotificationContent extends GroupNotificationMessageContent {
    public String invitor;
    public List<String> invitees;

    @Override
    public String formatNotification(Message message) {
        if (invitees != null && invitees.size() == 1 && invitees.get(0).equals(invitor)) {
            return name(groupId, invitor) + " 加入了群组";
        }
        return name(groupId, invitor) + " 邀请 " + names(groupId, invitees) + " 加入了群组";
    }
}
