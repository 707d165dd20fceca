/*
 * Read-only holder for user_id, psd, token and portrait strings; none is assigned here, so each
 * defaults to null.
 */
package cn.sollator.com.kit.bean;

public class BettingUserData {
    private String user_id;
    private String psd;
    private String token;
    private String portrait;

    public String getUser_id() {
        return user_id;
    }

    public String getPsd() {
        return psd;
    }

    public String getToken() {
        return token;
    }

    public String getPortrait() {
        return portrait;
    }
}
