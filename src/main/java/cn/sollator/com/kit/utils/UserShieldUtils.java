/*
 * Holds a process-wide static set of shielded ids, changed through static add, remove and clear
 * calls. isShield looks up the type string itself, or for type "admin", "admin_" followed by the
 * author id.
 */
package cn.sollator.com.kit.utils;

import java.util.HashSet;
import java.util.Set;

public class UserShieldUtils {
    private static Set<String> userIds = new HashSet<>();

    public static boolean isInit = false;

    public static void clearAll() {
        if (userIds != null) {
            userIds.clear();
        }
    }

    /**
     * Unlike cancelShield, this adds the value without an empty check.
     */
    public static void setShield(String userId) {
        if (userIds != null) {
            userIds.add(userId);
        }
    }

    public static void cancelShield(String userId) {
        if (CommonUtils.StringNotNull(userId)) {
            if (userIds != null) {
                userIds.remove(userId);
            }
        }
    }

    public static boolean isShield(String type, String authorId) {
        if (CommonUtils.StringNotNull(type) && userIds != null) {
            // admin entries are stored as "admin_<authorId>"
            if ("admin".equals(type)) {
                type += "_" + authorId;
            }
            return userIds.contains(type);
        }
        return false;
    }
}
