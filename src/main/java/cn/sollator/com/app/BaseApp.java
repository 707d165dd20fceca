/*
 * Holds the application Context and a main-thread Handler in static fields set in onCreate, so the
 * static helpers work only after the application has been created.
 */
package cn.sollator.com.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hjq.toast.ToastUtils;

/**
 * Application 基类：全局 Context、主线程 Handler、字符串与提示
 */
public class BaseApp extends Application {
    protected static Context context;
    protected static Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static String getMyString(int resId) {
        return context.getString(resId);
    }

    /** 在主线程显示提示 */
    public static void toast(String text) {
        if (text == null || text.isEmpty()) return;
        // Off the main thread, the toast is posted to mainHandler, because showing it needs the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) ToastUtils.show(text);
        else mainHandler.post(() -> ToastUtils.show(text));
    }
}
