// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 112, flag = PersistFlag.Persist)
public class ChangeGroupPortraitNotificationContent extends GroupNotificationMessageContent {
    public String operateUser;

    @Override
    public String formatNotification(Message message) {
        return name(groupId, operateUser) + " 更新了群头像";
    }
}
