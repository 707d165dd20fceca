/*
 * Forwards messages to android.util.Log at debug, info, warn and error levels while the IS_DEBUG
 * flag is true; overloads without a tag use a fixed default tag. Messages pass through
 * String.valueOf, so a null message prints as "null".
 */
package cn.sollator.com.kit.utils;

import android.util.Log;

/**
 * 日志，IS_DEBUG 为 false 时不输出
 */
public class LogUtils {
    /**
     * Public and not final, so any code can switch logging off at runtime.
     */
    public static boolean IS_DEBUG = true;
    private static final String TAG = "kanqiu";

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (IS_DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (IS_DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        if (IS_DEBUG) Log.w(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (IS_DEBUG) Log.e(tag, String.valueOf(msg));
    }
}
