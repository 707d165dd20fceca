/*
 * Checks whether the app may post notifications and opens the system notification settings for
 * this app, falling back to the app details screen.
 */
package cn.sollator.com.kit.utils.tripartitehelp;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限检查与设置页
 */
public class NotificationSetUtil {

    public interface OnNextListener {
        void onNext();
    }

    /**
     * 通知未开启时回调 listener（提示用户去开启）
     */
    public static void OpenNotificationSetting(Context context, OnNextListener listener) {
        // Nothing happens when notifications are enabled or no listener is given.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled() && listener != null) {
            listener.onNext();
        }
    }

    /** 打开本应用的通知设置页 */
    public static void gotoSet(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // NEW_TASK lets a non-Activity context start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // This second start is outside the try, so if it also fails, the exception reaches the
            // caller.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
