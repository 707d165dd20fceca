/*
 * Wraps one share_url String, which is null until setShare_url is called.
 */
package cn.sollator.com.kit.bean;

public class ShareData {
    String share_url;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
