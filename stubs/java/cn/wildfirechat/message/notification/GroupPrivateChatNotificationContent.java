// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 115, flag = PersistFlag.Persist)
public class GroupPrivateChatNotificationContent extends GroupNotificationMessageContent {
    public String operator;
    //"0" 允许成员私聊 "1" 禁止
    public String type;

    @Override
    public String formatNotification(Message message) {
        return name(groupId, operator) + ("1".equals(type) ? " 关闭了成员私聊" : " 开启了成员私聊");
    }
}
