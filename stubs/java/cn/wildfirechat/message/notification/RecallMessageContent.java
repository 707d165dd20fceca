// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 80, flag = PersistFlag.Persist)
public class RecallMessageContent extends NotificationMessageContent {
    public String operatorId;
    public long messageUid;

    @Override
    public String formatNotification(Message message) {
        return name(null, operatorId) + " 撤回了一条消息";
    }
}
