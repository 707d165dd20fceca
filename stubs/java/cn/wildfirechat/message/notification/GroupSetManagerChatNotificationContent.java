// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 117, flag = PersistFlag.Persist)
public class GroupSetManagerChatNotificationContent extends GroupNotificationMessageContent {
    public String operator;
    //"1" 设置管理员 "0" 取消
    public String type;
    public List<String> memberIds;

    @Override
    public String formatNotification(Message message) {
        if ("1".equals(type)) return name(groupId, operator) + " 设置 " + names(groupId, memberIds) + " 为管理员";
        return name(groupId, operator) + " 取消了 " + names(groupId, memberIds) + " 的管理员";
    }
}
