/*
 * A started service that loads the gift list through SendGiftDataUtils and stops itself once the
 * loader calls back. There is no binding, and the service is not restarted after process death.
 */
package cn.sollator.com.kit.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.sollator.com.app.sendgift.SendGiftDataUtils;
import cn.sollator.com.kit.utils.LogUtils;

/**
 * 启动时在后台预加载配置（礼物列表及其动画），完成后自行停止
 */
public class ConfigInfoService extends Service {

    public static void startMyService(Context context) {
        try {
            // Any exception from startService is logged and swallowed, so callers never see it.
            context.startService(new Intent(context, ConfigInfoService.class));
        } catch (Exception e) {
            LogUtils.e("ConfigInfoService", e.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // stopSelf(startId) stops the service only if no later start arrived, so a second start
        // while loading keeps it alive until the newest callback.
        SendGiftDataUtils.getInstance().loadList(data -> stopSelf(startId));
        // NOT_STICKY means the system does not restart the service if the process dies while
        // loading.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
