/*
 * Plain holder for one live room's display values: chatroom and user ids, title, screenshot
 * images, heat, nickname, follow count and status. It is the value type of LiveItemData's map. It
 * carries nearly the same fields as HomePlateData.RoomsBean, but the two are separate classes:
 * this one adds follow_num and lacks the sport, match and sort fields.
 */
package cn.sollator.com.kit.bean;

public class LiveItemOneData {

    String chatroom_id;
    String room_title;
    String screenshot_url;
    String user_id;
    /**
     * A long, matching RoomsBean.heat_number, so copying between the two needs no narrowing.
     */
    long heat_number;
    String user_nickname;
    int follow_num;
    int status;
    String match_screenshot_url;

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getRoom_title() {
        return room_title;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    public String getScreenshot_url() {
        return screenshot_url;
    }

    public void setScreenshot_url(String screenshot_url) {
        this.screenshot_url = screenshot_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public long getHeat_number() {
        return heat_number;
    }

    public void setHeat_number(long heat_number) {
        this.heat_number = heat_number;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMatch_screenshot_url() {
        return match_screenshot_url;
    }

    public void setMatch_screenshot_url(String match_screenshot_url) {
        this.match_screenshot_url = match_screenshot_url;
    }
}
