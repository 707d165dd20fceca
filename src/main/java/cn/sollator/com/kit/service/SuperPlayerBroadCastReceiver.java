/*
 * Handles broadcasts carrying ACTION_SUPER_PLAYER with an int "code" extra: code 0 brings the app
 * to the foreground, code 1 stops the shared player held in MyApp, and afterwards the notification
 * shade is collapsed by reflection.
 */
package cn.sollator.com.kit.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.utils.PushMessageUtils;

import com.tencent.liteav.demo.play.SuperPlayerView;

import java.lang.reflect.Method;

public class SuperPlayerBroadCastReceiver extends BroadcastReceiver {
    public static String ACTION_SUPER_PLAYER = "com.superplayer.intent.action";
    String TAG = "SuperPlayerBroadCastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.e(TAG, "action = " + action);
        if (ACTION_SUPER_PLAYER.equals(action)) {
            // A missing extra defaults to 0, so such an intent takes the bring-to-foreground
            // branch.
            int temCode = intent.getIntExtra("code", 0);
            Log.e(TAG, "CODE = " + temCode);
            switch (temCode) {
                case 0: //切回应用前台
                    PushMessageUtils.setTopApp(context);
                    break;
                case 1: //停止播放
                    if (MyApp.superPlayerView != null) {
                        // Clears the static flag shared by all SuperPlayerView instances before
                        // stopping playback.
                        SuperPlayerView.canPlayBackground = false;
                        MyApp.superPlayerView.pause();
                        MyApp.superPlayerView.closeFloatPlay();
                        MyApp.superPlayerView.stopPlayerService();
                    }
                    break;
            }
            // Runs for every code, including values other than 0 and 1, which skip the switch.
            collapseStatusBar(context);

        }
    }


    @SuppressLint("WrongConstant")
    public void collapseStatusBar(Context context) {
        Object statusBarManager = context.getSystemService("statusbar");
        if (statusBarManager == null)
            return;

        try {
            Class<?> statusBarManagerClass = Class.forName("android.app.StatusBarManager");
            // SDK 16 and below use collapse(); later levels, e.g. 21, use collapsePanels().
            Method collapse = statusBarManagerClass.getMethod(Build.VERSION.SDK_INT <= 16 ? "collapse" : "collapsePanels");
            collapse.setAccessible(true);
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
