// Stand-in for the Lebo screen-cast SDK (com.hpplay.sdk.source), not served: device connection events.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {

    int CONNECT_TYPE_LELINK = 1;
    int WHAT_DISCONNECT = 212000;

    void onConnect(LelinkServiceInfo info, int ext);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
