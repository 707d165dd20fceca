/*
 * Lazily created singleton that clears status-bar notifications; clearChatNotification ignores a
 * null context and otherwise cancels every notification the app has posted, not just chat ones.
 */
package cn.brimetec.chat.kit;

import android.app.NotificationManager;
import android.content.Context;

/**
 * IM 通知栏消息
 */
public class WfcNotificationManager {
    private static WfcNotificationManager instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized WfcNotificationManager getInstance() {
        if (instance == null) instance = new WfcNotificationManager();
        return instance;
    }

    public void clearAllNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }

    public void clearChatNotification(Context context) {
        if (context != null) clearAllNotification(context);
    }
}
