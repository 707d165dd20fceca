/*
 * Event payload with a user id, follow status and follow count, passed to the constructor in that
 * order.
 */
package cn.sollator.com.kit.events;

public class FollowStatusEvent {
    public int follow_status;
    public int follow_num;
    public String user_id;

    public FollowStatusEvent(String userId, int status, int num) {
        this.user_id = userId;
        this.follow_status = status;
        this.follow_num = num;
    }
}
