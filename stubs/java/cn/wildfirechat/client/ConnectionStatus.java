// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served: values of OnConnectionStatusChangeListener.
package cn.wildfirechat.client;

public class ConnectionStatus {
    public static final int ConnectionStatusTokenIncorrect = -5;
    public static final int ConnectionStatusServerDown = -4;
    public static final int ConnectionStatusRejected = -3;
    public static final int ConnectionStatusLogout = -2;
    public static final int ConnectionStatusUnconnected = -1;
    public static final int ConnectionStatusConnecting = 0;
    public static final int ConnectionStatusConnected = 1;
    public static final int ConnectionStatusReceiveing = 2;
}
