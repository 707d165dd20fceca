// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 109, flag = PersistFlag.Persist)
public class TransferGroupOwnerNotificationContent extends GroupNotificationMessageContent {
    public String operator;
    public String newOwner;

    @Override
    public String formatNotification(Message message) {
        return name(groupId, operator) + " 把群组转让给了 " + name(groupId, newOwner);
    }
}
