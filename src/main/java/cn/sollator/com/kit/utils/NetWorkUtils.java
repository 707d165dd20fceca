/*
 * Reports whether the active network is connected, using ConnectivityManager and the app context;
 * a missing context, service or network yields false.
 */
package cn.sollator.com.kit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.sollator.com.app.MyApp;

/**
 * 网络状态
 */
public class NetWorkUtils {

    public static boolean isNetworkConnected() {
        Context context = MyApp.getContext();
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
