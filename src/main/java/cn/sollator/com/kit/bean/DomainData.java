/*
 * Holds four endpoint strings: api, socket, im_api and im_login.
 */
package cn.sollator.com.kit.bean;

public class DomainData {
    /**
     * api has only a getter, while the other three also have setters. So only socket, im_api and
     * im_login can be replaced after loading.
     */
    private String api;
    private String socket;
    private String im_api;
    private String im_login;

    public String getApi() {
        return api;
    }

    public String getSocket() {
        return socket;
    }

    public void setSocket(String socket) {
        this.socket = socket;
    }

    public String getIm_api() {
        return im_api;
    }

    public void setIm_api(String im_api) {
        this.im_api = im_api;
    }

    public String getIm_login() {
        return im_login;
    }

    public void setIm_login(String im_login) {
        this.im_login = im_login;
    }
}
