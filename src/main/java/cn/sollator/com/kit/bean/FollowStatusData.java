/*
 * Wraps a single int follow_status with a getter and setter; it defaults to 0.
 */
package cn.sollator.com.kit.bean;

public class FollowStatusData {
    int follow_status;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
