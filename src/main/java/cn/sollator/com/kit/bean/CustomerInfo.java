/*
 * Read-only record of one contact entry: a type code, user_id, im_uid, nickname, portrait and
 * contact string. There are no setters and no constructor, so type stays 0 and the strings stay
 * null unless filled reflectively.
 */
package cn.sollator.com.kit.bean;

public class CustomerInfo {
    private int type;
    private String user_id;
    private String im_uid;
    private String user_nickname;
    private String portrait;
    private String contact;

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getContact() {
        return contact;
    }
}
