/*
 * Holds five int values about a group: join, type, user, member and status, each 0 until set. Only
 * group_status has a documented meaning, and the class checks none of the values.
 */
package cn.sollator.com.kit.bean;

public class GroupJoinCheckData {
    /**
     * group_join, group_type, group_user and group_member are stored exactly as received, with no
     * range checks or links between them.
     */
    int group_join;
    int group_type;

    int group_user;
    int group_member;
    int group_status;//直播状态0直播1回放

    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    public int getGroup_join() {
        return group_join;
    }

    public void setGroup_join(int group_join) {
        this.group_join = group_join;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public int getGroup_user() {
        return group_user;
    }

    public void setGroup_user(int group_user) {
        this.group_user = group_user;
    }

    public int getGroup_member() {
        return group_member;
    }

    public void setGroup_member(int group_member) {
        this.group_member = group_member;
    }
}
