/*
 * Keeps playback in the foreground by showing an ongoing custom notification for as long as this
 * started, unbound service runs. Each start command builds that notification on Android O and
 * later. It uses a high-importance channel, takes its title from the intent's "room_title" extra,
 * and attaches two broadcasts to the SuperPlayerBroadCastReceiver action. A "code" of 0 is sent on
 * tap and 1 from the close button. onDestroy removes the notification again.
 */
package cn.sollator.com.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.service.SuperPlayerBroadCastReceiver;
import cn.sollator.com.kit.third.utils.UIUtils;

public class SuperPlayerService extends Service {
    String TAG = "SuperPlayerService";
    String ChannelId = "SuperPlayerService";
    /**
     * The id is the process id, so it stays fixed for the life of the process. Every start command
     * therefore replaces the same notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = android.os.Process.myPid();


    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        // 只有android O以上才需要加
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every start command; creating a channel whose id already exists does
            // not add a second channel.
            NotificationChannel mChannel = new NotificationChannel(ChannelId, ChannelId, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
            if (manager != null) {
                manager.createNotificationChannel(mChannel);
            }
        }
        // A sticky service restarted by the system receives a null intent, so it returns here
        // without building a notification or calling startForeground.
        if (intent == null) {
            return START_STICKY;
        }
        String title = intent.getStringExtra("room_title");

        String msg = UIUtils.getString(R.string.app_name_1) + UIUtils.getString(R.string.playing_background);
        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.layout_super_player_service);
        rv.setTextViewText(R.id.title_TV, title);
        rv.setTextViewText(R.id.content_TV, msg);
        // The logo goes into the RemoteViews as a bitmap, so the drawable must be a BitmapDrawable
        // for this cast to succeed.
        rv.setImageViewBitmap(R.id.iv, ((BitmapDrawable) UIUtils.getResource().getDrawable(R.drawable.icon_login_logo)).getBitmap());

        Intent i = new Intent(SuperPlayerBroadCastReceiver.ACTION_SUPER_PLAYER).putExtra("code", 0);
        // The two PendingIntents use different request codes (0 and 1). With equal codes and
        // FLAG_UPDATE_CURRENT, the second would overwrite the first one's "code" extra.
        PendingIntent open_basket_broadcast_intent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent i2 = new Intent(SuperPlayerBroadCastReceiver.ACTION_SUPER_PLAYER).putExtra("code", 1);
        PendingIntent close_basket_broadcast_intent = PendingIntent.getBroadcast(this, 1, i2, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.closeButton, close_basket_broadcast_intent);
        Notification.Builder builder = new Notification.Builder(this)
                .setTicker("Nature")
                .setSmallIcon(R.mipmap.ic_launcher)//系统状态栏显示的小图标
                .setContentTitle(title)
                .setContentText(msg)
                .setContent(rv)
                .setDefaults(Notification.DEFAULT_ALL)
                //点击后是否自动取消通知栏"Notification"
                .setAutoCancel(true)
                // 点击通知时发送 code 为 0 的广播
                .setContentIntent(open_basket_broadcast_intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //一定要设置的，不然会报错
            builder.setChannelId(ChannelId);
        }
        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification from being cleared by the user, even though
        // auto-cancel is set on the builder.
        notification.flags |= Notification.FLAG_NO_CLEAR;

        startForeground(NOTIFICATION_ID, notification);
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        return null;
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true);
        super.onDestroy();
    }
}
