/*
 * Holds one user's profile as seen inside a room: ids, nickname, grade, portrait, chatroom,
 * registration data, coin count, unread-message count and two int flags. Most accessors return
 * fields unchanged. high_account is exposed only through isHighAccount, which turns it into a
 * boolean; it has a setter but no int getter.
 */
package cn.sollator.com.kit.bean;

/**
 * 房间内用户信息
 */
public class UserInfo {

    /**
     * id is an int and userid is a String; they are separate fields, and neither is derived from
     * the other.
     */
    private int id;
    private String user_nickname;
    private int grade;
    private String portrait;
    private String userid;
    private String chatroom_id;
    private String register_time;
    private int coin_num;
    private int reg_days;
    private int mess_num;//未读消息数
    private int high_account;//是否为高级账号
    /**
     * Unlike high_account, room_manage is returned as a raw int, so callers must compare its value
     * themselves.
     */
    private int room_manage;//是否为管理员

    public int getRoom_manage() {
        return room_manage;
    }

    public void setRoom_manage(int room_manage) {
        this.room_manage = room_manage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }

    public int getReg_days() {
        return reg_days;
    }

    public void setReg_days(int reg_days) {
        this.reg_days = reg_days;
    }

    public int getMess_num() {
        return mess_num;
    }

    public void setMess_num(int mess_num) {
        this.mess_num = mess_num;
    }

    /**
     * Only the value 1 counts; 0, 2 or any other int gives false.
     */
    public boolean isHighAccount() {
        return high_account == 1;
    }

    public void setHigh_account(int high_account) {
        this.high_account = high_account;
    }
}
