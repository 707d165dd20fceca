/*
 * Event pairing an int type with the selected LelinkServiceInfo, both stored as public mutable
 * fields.
 */
package cn.sollator.com.kit.events;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class ScreenLinkEvent {
    public int type;
    public LelinkServiceInfo selectInfo;

    public ScreenLinkEvent(int type, LelinkServiceInfo selectInfo) {
        this.type = type;
        this.selectInfo = selectInfo;
    }
}
