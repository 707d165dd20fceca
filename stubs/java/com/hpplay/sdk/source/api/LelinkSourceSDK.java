// Stand-in for the Lebo screen-cast SDK (com.hpplay.sdk.source), not served: the SDK entry; no real devices, search finds two fixed TVs and casting always succeeds.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Binding always succeeds without reaching any server, and each search returns the same two
 * devices, unlike the real SDK, which authenticates the app and finds receivers on the network.
 */
public class LelinkSourceSDK {

    private static final LelinkSourceSDK instance = new LelinkSourceSDK();
    private static final List<LelinkServiceInfo> DEVICES = Arrays.asList(
            new LelinkServiceInfo("lelink-tv-1", "客厅的电视"),
            new LelinkServiceInfo("lelink-tv-2", "卧室的电视"));

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IBrowseListener browseListener;
    private ILelinkPlayerListener playListener;
    private IConnectListener connectListener;
    private LelinkPlayerInfo playing;

    public static LelinkSourceSDK getInstance() {
        return instance;
    }

    public LelinkSourceSDK bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onBindCallback(true));
        }
        return this;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        return this;
    }

    public LelinkSourceSDK bindSdk() {
        return this;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setDebugMode(boolean debug) {
        return this;
    }

    /**
     * Every option is ignored in this stub.
     */
    public void setOption(int option, Object... values) {
    }

    public void startBrowse() {
        IBrowseListener l = browseListener;
        if (l != null) {
            mainHandler.post(() -> l.onBrowse(IBrowseListener.BROWSE_SUCCESS, DEVICES));
        }
    }

    /**
     * Nothing is sent to a device: connect, loading and start are only posted to the main thread.
     */
    public void startPlayMedia(LelinkPlayerInfo info) {
        playing = info;
        IConnectListener c = connectListener;
        ILelinkPlayerListener p = playListener;
        mainHandler.post(() -> {
            if (c != null) {
                c.onConnect(info.getLelinkServiceInfo(), IConnectListener.CONNECT_TYPE_LELINK);
            }
            if (p != null) {
                p.onLoading();
                p.onStart();
            }
        });
    }

    public void stopPlay() {
        ILelinkPlayerListener p = playListener;
        if (playing != null && p != null) {
            mainHandler.post(p::onStop);
        }
        playing = null;
    }

    public void disConnect(LelinkServiceInfo info) {
        IConnectListener c = connectListener;
        if (info != null && c != null) {
            mainHandler.post(() -> c.onDisconnect(info, IConnectListener.WHAT_DISCONNECT, 0));
        }
    }

    /** 这里的设备不支持投屏弹幕 */
    public boolean isSupportDanmaku(LelinkServiceInfo info) {
        return false;
    }
}
