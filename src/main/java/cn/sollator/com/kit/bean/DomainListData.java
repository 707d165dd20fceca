/*
 * Holds four lists of strings, named for API, socket and IM endpoints and for IM login; each list
 * is null until set.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class DomainListData {
    /**
     * Getters and setters pass the lists by reference and make no copy, so edits through a getter
     * change this object.
     */
    ArrayList<String> api_list;
    ArrayList<String> socket_list;
    ArrayList<String> im_list;
    ArrayList<String> im_login;

    public ArrayList<String> getApi_list() {
        return api_list;
    }

    public void setApi_list(ArrayList<String> api_list) {
        this.api_list = api_list;
    }

    public ArrayList<String> getSocket_list() {
        return socket_list;
    }

    public void setSocket_list(ArrayList<String> socket_list) {
        this.socket_list = socket_list;
    }

    public ArrayList<String> getIm_list() {
        return im_list;
    }

    public void setIm_list(ArrayList<String> im_list) {
        this.im_list = im_list;
    }

    public ArrayList<String> getIm_login() {
        return im_login;
    }

    public void setIm_login(ArrayList<String> im_login) {
        this.im_login = im_login;
    }
}
