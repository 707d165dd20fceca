// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served: call invitation notice (no calls here).
package cn.wildfirechat.message;

import java.util.List;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.NotificationMessageContent;

@ContentTag(type = 409, flag = PersistFlag.Persist)
public class AddParticipantsMessageContent extends NotificationMessageContent {
    public String callId;
    public String initiator;
    public List<String> participants;

    @Override
    public String formatNotification(Message message) {
        String groupId = message.conversation == null ? null : message.conversation.target;
        return name(groupId, initiator) + " 邀请 " + names(groupId, participants) + " 加入了通话";
    }
}
