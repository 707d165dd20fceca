// Stand-in for the WebSocket helper of 0xZhangKe (com.zhangke.websocket), not served: holds the default connection.
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zhangke.websocket.util.Logable;

public class WebSocketHandler {

    private static WebSocketManager defaultManager;
    private static Logable logable;
    private static BroadcastReceiver networkReceiver;

    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultManager == null) {
            defaultManager = new WebSocketManager(setting);
        }
        return defaultManager;
    }

    public static synchronized WebSocketManager getDefault() {
        return defaultManager;
    }

    public static synchronized void destroyDefault() {
        if (defaultManager != null) {
            defaultManager.disConnect();
            defaultManager = null;
        }
    }

    public static void setLogable(Logable logable) {
        WebSocketHandler.logable = logable;
    }

    public static Logable getLogable() {
        return logable;
    }

    /** 网络变化时，若设置允许，重新连接默认的连接 */
    public static synchronized void registerNetworkChangedReceiver(Context context) {
        // This stub registers the receiver without first checking for the ACCESS_NETWORK_STATE
        // permission, as the library does.
        if (networkReceiver != null) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                WebSocketManager manager = getDefault();
                if (manager != null && manager.getSetting().isReconnectWithNetworkChanged()) {
                    manager.reconnect();
                }
            }
        };
        context.getApplicationContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
