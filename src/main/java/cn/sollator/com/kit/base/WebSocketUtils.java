/*
 * Builds and drives the app's single WebSocket connection through the WebSocketHandler library.
 * init creates the default manager from a setting, installs a logger and registers a
 * network-change receiver. The setting's URL is Config.SOCKET_URL plus device, version and imei
 * parameters. reconnect reuses the manager's current setting, while reConnect rebuilds the setting
 * so fresh parameters are sent, or falls back to SocketPresent.initWebSocket when no default
 * manager exists yet.
 */
package cn.sollator.com.kit.base;

import android.content.Context;

import cn.sollator.com.app.Config;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyLogAbleImpl;
import cn.sollator.com.kit.utils.SPUtil;

import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.WebSocketSetting;

/**
 * application层的WebSocket操作控制类
 */
public class WebSocketUtils {

    private static int reconnectFrequency = Integer.MAX_VALUE; //WebSocket发生闪断时尝试重连的频率   默认 2147483647
    private static int connectTimeout = 1000;  //默认1秒
    public static int connectionLostTimeout = 45;
    public static boolean needHandle = true;

    public static WebSocketManager init() {
        Context context = MyApp.getContext();
        WebSocketManager manager = WebSocketHandler.init(getSetting(context));
        WebSocketHandler.setLogable(new MyLogAbleImpl());
        //通关此方法可以在WebSocket断开的情况下  检测网络变化   并且在网络正常的时候进行重新连接
        WebSocketHandler.registerNetworkChangedReceiver(context);
        return manager;
    }

    public static WebSocketSetting getSetting(Context context){
        WebSocketSetting setting = new WebSocketSetting();
        //连接地址
        String url = Config.SOCKET_URL + getUrlParams();
        LogUtils.d("socket链接参数:" + url);
        setting.setConnectUrl(url);
        setting.setConnectTimeout(connectTimeout);
        setting.setConnectionLostTimeout(0);  //0为不需要心跳机制
        setting.setReconnectFrequency(reconnectFrequency);
        setting.setReconnectWithNetworkChanged(true);
        return setting;
    }

    /**
     * 重连websocket
     *
     * if isClose false  不关闭上一次的连接，重新进行连接
     * @param isClose 是否先断开上一次的连接
     */
    public static void reconnect(boolean isClose) {
        WebSocketManager manager = WebSocketHandler.getDefault();
        if (manager != null) {
            // With isClose false, reconnect runs on the existing manager with its current setting,
            // so the URL parameters are not refreshed.
            if (isClose) {
                manager.disConnect();
            }
            manager.reconnect();
        }


    }


    public static void reConnectReSet(Context context) {
        // The login flag and header params are reset before reConnect, so the new connection
        // starts after that state is cleared.
        SPUtil.setLoginOut();//登入置为fasle
        ClientInfo.initHeadParams(context);
        reConnect();// 重新连接
    }


    public static void reConnect() {

        Context context = MyApp.getContext();
        WebSocketManager manager = WebSocketHandler.getDefault();
        if (manager != null) {
            // SocketPresent's listener is added only when the manager has no callback, so it is
            // not registered twice.
            if (!manager.hasCallBack()) {
                manager.addListener(SocketPresent.getSocketPresent().socketListener);
            }
            manager.reconnect(getSetting(context));
        } else {
            SocketPresent socketPresent = SocketPresent.getSocketPresent();
            // If getSocketPresent returns null, nothing is connected.
            if (socketPresent != null) {
                socketPresent.initWebSocket();
            }
        }



    }

    /**
     * 获取WebSocket连接参数
     * @return 拼接在连接地址后的参数串
     */
    private static String getUrlParams() {

        Context mApp =  MyApp.getContext();
        String version = ClientInfo.getVersionCode(mApp) + "";
        String os = "android";

        String imei = SPUtil.getDeviceId();

        // Example: version code 12 and device id abc give "/?device=android&version=12&imei=abc";
        // the values are not URL-encoded.
        String params = "/?device=" + os  + "&version=" + version + "&imei=" + imei;

        return params;

    }


}
