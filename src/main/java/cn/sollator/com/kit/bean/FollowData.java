/*
 * Carries a follow count plus two status values, a boolean status and an int follow_status. The
 * two are stored separately and never reconciled.
 */
package cn.sollator.com.kit.bean;

public class FollowData {
    int follow_num;
    boolean status;
    int follow_status;

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
