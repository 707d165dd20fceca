// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 114, flag = PersistFlag.Persist)
public class GroupJoinTypeNotificationContent extends GroupNotificationMessageContent {
    public String operator;
    //"0" 开放加群 "1" 仅允许群成员邀请 "2" 关闭加群
    public String type;

    @Override
    public String formatNotification(Message message) {
        String[] texts = {" 开放了加入群组功能", " 仅允许群成员邀请加群", " 关闭了加入群组功能"};
        int i = "1".equals(type) ? 1 : "2".equals(type) ? 2 : 0;
        return name(groupId, operator) + texts[i];
    }
}
