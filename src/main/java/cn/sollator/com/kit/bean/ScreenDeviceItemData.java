/*
 * List item for a discovered casting device: wraps a Lelink SDK service info object and an int
 * status, both settable so the item can be updated in place.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class ScreenDeviceItemData extends CommData {
    private LelinkServiceInfo info;
    private int status;

    public LelinkServiceInfo getInfo() {
        return info;
    }

    public void setInfo(LelinkServiceInfo info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
