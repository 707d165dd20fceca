/*
 * Adapts the websocket library's Logable interface to Android's Log class. Each method first
 * checks LogUtils.IS_DEBUG and returns without logging when it is false. Otherwise it passes the
 * tag, message and throwable unchanged to the Log method of the same level, so nothing reaches
 * logcat outside debug mode.
 */
package cn.sollator.com.kit.utils;

import android.util.Log;

import com.zhangke.websocket.util.Logable;

public class MyLogAbleImpl implements Logable {
    @Override
    public void v(String tag, String msg) {
        // The flag is read on every call rather than cached, so a change to LogUtils.IS_DEBUG
        // affects all later log calls from the websocket library.
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.v(tag, msg);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.v(tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.d(tag, msg);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.d(tag, msg, tr);
    }

    @Override
    public void i(String tag, String msg) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.i(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.i(tag, msg, tr);
    }

    @Override
    public void e(String tag, String msg) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.e(tag, msg, tr);
    }

    @Override
    public void w(String tag, Throwable tr) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.w(tag, tr);
    }


    /**
     * Log.wtf reports a condition that should never happen, and depending on system settings
     * Android may end the process. Here it is still only reached in debug mode.
     */
    @Override
    public void wtf(String s, String s1) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.wtf(s, s1);
    }

    @Override
    public void wtf(String s, Throwable throwable) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.wtf(s, throwable);
    }

    @Override
    public void wtf(String s, String s1, Throwable throwable) {
        if (!LogUtils.IS_DEBUG) {
            return;
        }
        Log.wtf(s, s1, throwable);
    }
}
