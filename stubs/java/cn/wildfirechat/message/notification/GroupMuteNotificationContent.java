// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 113, flag = PersistFlag.Persist)
public class GroupMuteNotificationContent extends GroupNotificationMessageContent {
    public String operator;
    //"1" 开启全员禁言 "0" 关闭
    public String type;

    @Override
    public String formatNotification(Message message) {
        return name(groupId, operator) + ("1".equals(type) ? " 开启了全员禁言" : " 关闭了全员禁言");
    }
}
