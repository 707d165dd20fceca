/*
 * Inputs for a mute-user dialog: user id, room id and nickname, all set once in the constructor
 * and never changed.
 */
package cn.sollator.com.kit.bean;

public class UserShutUpDialogData {
    private String user_id;
    private String room_id;
    private String nickName;

    public UserShutUpDialogData(String user_id, String room_id, String nickName) {
        this.user_id = user_id;
        this.room_id = room_id;
        this.nickName = nickName;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getNickName() {
        return nickName;
    }
}
