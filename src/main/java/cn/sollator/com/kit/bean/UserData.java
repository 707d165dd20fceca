/*
 * A read-only holder for one user's account data. Nothing in the class assigns the fields, so each
 * keeps its Java default (null or 0) unless it is set by reflection.
 */
package cn.sollator.com.kit.bean;

public class UserData {
    private String userid;
    private String access_token;
    private String user_nickname;
    private String portrait;
    private String mobile;
    private int grade;
    private int coin_num;
    private String chatroom_id;
    private int room_manage;
    private int high_account;
    private int login_app;

    public String getUserid() {
        return userid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGrade() {
        return grade;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public int getRoom_manage() {
        return room_manage;
    }

    public int getLogin_app() {
        return login_app;
    }

    /**
     * Only the exact value 1 counts as a high account; 0, 2 or any other number gives false, and
     * so does an unset field.
     */
    public boolean isHighAccount() {
        return high_account == 1;
    }
}
