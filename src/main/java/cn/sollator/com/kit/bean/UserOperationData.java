/*
 * Holds a single blacklist flag for another user, read and written through one getter and setter
 * pair.
 */
package cn.sollator.com.kit.bean;

public class UserOperationData {
    int blacklist_status;//1 已拉黑 0 没有

    public int getBlacklist_status() {
        return blacklist_status;
    }

    public void setBlacklist_status(int blacklist_status) {
        this.blacklist_status = blacklist_status;
    }
}
