/*
 * Holds eleven values for a share-detail view: an imei, a screenshot url, match and chat room ids,
 * a heat count, a room title and nickname, the user's nickname, portrait and id, and a sport id.
 * Every field except heat_number is a String. Each has a plain getter and setter with no
 * validation, so unset fields read as null or 0.
 */
package cn.sollator.com.kit.bean;

public class ShareDetailDialogData {

    private String imei;
    private String screenshot_url;   //截屏地址url
    private String match_id;
    private String chatroom_id;
    /**
     * The only numeric field, a long, so heat values above 2147483647 do not overflow.
     */
    private long heat_number;
    private String room_title;
    private String user_nickname;
    private String portrait;
    private String user_id;
    /**
     * Kept apart from user_nickname; neither is derived from the other.
     */
    private String room_nickname;
    /**
     * A String here, unlike SearchUserData where sport_id is an int, so copying between them needs
     * conversion.
     */
    private String sport_id;

    public String getSport_id() {
        return sport_id;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }

    public String getRoom_nickname() {
        return room_nickname;
    }

    public void setRoom_nickname(String room_nickname) {
        this.room_nickname = room_nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getRoom_title() {
        return room_title;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    public long getHeat_number() {
        return heat_number;
    }

    public void setHeat_number(long heat_number) {
        this.heat_number = heat_number;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getScreenshot_url() {
        return screenshot_url;
    }

    public void setScreenshot_url(String screenshot_url) {
        this.screenshot_url = screenshot_url;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
