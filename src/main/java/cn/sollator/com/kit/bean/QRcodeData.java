/*
 * Read-only QR code payload: a user id, a group id and a code, all kept as text.
 */
package cn.sollator.com.kit.bean;

public class QRcodeData {
    private String user_id;
    private String group_id;
    private String code;

    public String getUser_id() {
        return user_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getCode() {
        return code;
    }
}
