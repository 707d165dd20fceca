/*
 * Read-only boolean status flag, false when not set.
 */
package cn.sollator.com.kit.bean;

public class UserUpdateData {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
