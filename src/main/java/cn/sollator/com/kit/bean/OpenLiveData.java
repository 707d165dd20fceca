/*
 * Holds a stream pull address plus a host and a key string; each has only a getter, so nothing
 * here sets them.
 */
package cn.sollator.com.kit.bean;

public class OpenLiveData {
    private String pull_url;
    private String secret_host;
    private String secret_key;

    public String getPull_url() {
        return pull_url;
    }

    public String getSecret_host() {
        return secret_host;
    }

    public String getSecret_key() {
        return secret_key;
    }
}
