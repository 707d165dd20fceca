/*
 * Mutable state for a screen-casting dialog: a media url, an init flag that starts true, and a
 * selected LelinkServiceInfo that can only be read through this class.
 */
package cn.sollator.com.kit.base;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class ScreenLinkDialogData {
    private String url;
    private boolean init = true;
    private LelinkServiceInfo mSelectInfo;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public LelinkServiceInfo getmSelectInfo() {
        return mSelectInfo;
    }
}
