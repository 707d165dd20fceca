/*
 * Holds a user id and a token from a login response, readable through getters only.
 */
package cn.sollator.com.app.login.model;

public class LoginResult {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
