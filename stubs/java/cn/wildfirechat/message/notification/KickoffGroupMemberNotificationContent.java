// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 106, flag = PersistFlag.Persist)
public class KickoffGroupMemberNotificationContent extends GroupNotificationMessageContent {
    public String operator;
    public List<String> kickedMembers;

    @Override
    public String formatNotification(Message message) {
        return name(groupId, operator) + " 把 " + names(groupId, kickedMembers) + " 移出了群组";
    }
}
