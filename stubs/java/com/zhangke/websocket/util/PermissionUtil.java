// Stand-in for the WebSocket helper of 0xZhangKe (com.zhangke.websocket), not served: permission check.
package com.zhangke.websocket.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class PermissionUtil {

    /** 所有权限都已授予时返回 true */
    public static boolean checkPermission(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
