// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message.notification;

public abstract class GroupNotificationMessageContent extends NotificationMessageContent {
    public String groupId;
}
