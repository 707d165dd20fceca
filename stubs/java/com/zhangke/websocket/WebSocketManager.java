// Stand-in for the WebSocket helper of 0xZhangKe (com.zhangke.websocket), not served: one connection, backed by the org.java-websocket client.
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebSocketManager {

    private static final String TAG = "WebSocketManager";
    /** 连接断开后两次重连之间的间隔 */
    private static final long RECONNECT_INTERVAL = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable reconnectTask = this::connect;
    private WebSocketSetting setting;
    private Client client;
    private boolean stopped = true;
    private int reconnectCount;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public WebSocketSetting getSetting() {
        return setting;
    }

    public WebSocketManager addListener(SocketListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public WebSocketManager removeListener(SocketListener listener) {
        listeners.remove(listener);
        return this;
    }

    public boolean hasCallBack() {
        return !listeners.isEmpty();
    }

    public synchronized WebSocketManager start() {
        stopped = false;
        if (client == null) {
            connect();
        }
        return this;
    }

    /** 没有连接（或正在断开）时重新连接 */
    public synchronized WebSocketManager reconnect() {
        stopped = false;
        if (client == null || client.isClosing() || client.isClosed()) {
            reconnectCount = 0;
            connect();
        }
        return this;
    }

    /** 用新的设置重新连接，丢弃之前的连接 */
    public synchronized WebSocketManager reconnect(WebSocketSetting setting) {
        this.setting = setting;
        stopped = false;
        reconnectCount = 0;
        connect();
        return this;
    }

    /** 断开连接，不再自动重连 */
    public synchronized WebSocketManager disConnect() {
        stopped = true;
        mainHandler.removeCallbacks(reconnectTask);
        if (client != null) {
            client.close();
        }
        return this;
    }

    public void send(String text) {
        Client c;
        synchronized (this) {
            c = client;
        }
        try {
            if (c == null) {
                throw new IOException("WebSocket is not connected");
            }
            c.send(text);
        } catch (Exception e) {
            ErrorResponse error = new ErrorResponse(text, e);
            mainHandler.post(() -> {
                for (SocketListener l : listeners) {
                    l.onSendDataError(error);
                }
            });
        }
    }

    private synchronized void connect() {
        mainHandler.removeCallbacks(reconnectTask);
        Client old = client;
        client = null;
        if (old != null) {
            old.close();
        }
        if (stopped) {
            return;
        }
        try {
            client = new Client(URI.create(setting.getConnectUrl()));
            client.setConnectionLostTimeout(setting.getConnectionLostTimeout());
            client.connect();
        } catch (Exception e) {
            client = null;
            scheduleReconnect();
            mainHandler.post(() -> {
                for (SocketListener l : listeners) {
                    l.onConnectFailed(e);
                }
            });
        }
    }

    private void scheduleReconnect() {
        if (!stopped && reconnectCount < setting.getReconnectFrequency()) {
            reconnectCount++;
            mainHandler.postDelayed(reconnectTask, RECONNECT_INTERVAL);
        }
    }

    private synchronized boolean closed(Client c) {
        if (c != client) {
            return false;
        }
        client = null;
        scheduleReconnect();
        return true;
    }

    private synchronized boolean isCurrent(Client c) {
        return c == client;
    }

    private class Client extends WebSocketClient {

        private boolean opened;
        private Exception error;

        Client(URI uri) {
            super(uri, new Draft_6455(), null, setting.getConnectTimeout());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            mainHandler.post(() -> {
                if (!isCurrent(this)) {
                    return;
                }
                opened = true;
                reconnectCount = 0;
                for (SocketListener l : listeners) {
                    l.onConnected();
                }
            });
        }

        /**
         * Only text frames reach listeners in this stub, and the text is also passed as data. The
         * real helper also reports binary frames, pings and pongs.
         */
        @Override
        public void onMessage(String message) {
            mainHandler.post(() -> {
                if (!isCurrent(this)) {
                    return;
                }
                for (SocketListener l : listeners) {
                    l.onMessage(message, message);
                }
            });
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            mainHandler.post(() -> {
                if (!closed(this)) {
                    return;
                }
                for (SocketListener l : listeners) {
                    if (opened) {
                        l.onDisconnect();
                    } else {
                        l.onConnectFailed(error != null ? error : new IOException(reason));
                    }
                }
            });
        }

        @Override
        public void onError(Exception ex) {
            error = ex;
            if (WebSocketHandler.getLogable() != null) {
                WebSocketHandler.getLogable().e(TAG, "WebSocket error", ex);
            }
        }
    }
}
