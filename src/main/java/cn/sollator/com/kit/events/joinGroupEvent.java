/*
 * Event carrying a group id and an int status, both required by its only constructor.
 */
package cn.sollator.com.kit.events;

public class joinGroupEvent {
    public joinGroupEvent(String groupId,int status) {
        this.groupId=groupId;
        this.status=status;
    }

    public String groupId;
    public int status;
}
