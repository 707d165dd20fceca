/*
 * Receives network-change broadcasts and reports two flags to a listener: whether any network is
 * connected, and whether the device is on mobile data without Wi-Fi. Connectivity is read from the
 * Wi-Fi and mobile entries of the system ConnectivityManager. A network that is missing counts as
 * not connected.
 */
package cn.sollator.com.kit.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkStateReceiver extends BroadcastReceiver {
    public interface OnChangeListener {
        void onNetworkStateChange(boolean connected);

        void on4GStateChange(boolean connected);
    }

    /**
     * Must not be null, because onReceive calls it on every broadcast without checking.
     */
    OnChangeListener onChangeListener;

    public NetWorkStateReceiver(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");

        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean wifiConnected = wifiNetInfo != null && wifiNetInfo.isConnected();
        boolean mobileConnected = mobileNetInfo != null && mobileNetInfo.isConnected();
        if (wifiConnected && mobileConnected) {
        } else if (wifiConnected && !mobileConnected) {
        } else if (!wifiConnected && mobileConnected) {
        } else {
        }

        // The mobile-data flag is true only for mobile up and Wi-Fi down. When both are up, Wi-Fi
        // takes precedence and false is reported.
        if (wifiConnected && mobileConnected) {
            onChangeListener.on4GStateChange(false);
        } else if (!wifiConnected && mobileConnected) {
            onChangeListener.on4GStateChange(true);
        } else {
            onChangeListener.on4GStateChange(false);
        }

        // Any connection on either network reports true, so this is false only when both are down.
        if (!wifiConnected && !mobileConnected) {
            onChangeListener.onNetworkStateChange(false);
        } else {
            onChangeListener.onNetworkStateChange(true);
        }
    }
}
