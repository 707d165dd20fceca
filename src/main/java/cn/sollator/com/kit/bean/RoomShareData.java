/*
 * Read-only share payload for a live room: its id, code and title, the host's nickname, the linked
 * match and sport ids, and an app link. All seven values are strings with getters only.
 */
package cn.sollator.com.kit.bean;

public class RoomShareData {
    private String room_id;
    private String room_code;
    private String room_title;
    private String user_nickname;
    private String match_id;
    private String sport_id;
    private String app_url;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_code() {
        return room_code;
    }

    public String getRoom_title() {
        return room_title;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getSport_id() {
        return sport_id;
    }

    public String getApp_url() {
        return app_url;
    }
}
