/*
 * List-row bean for found users that extends a background-holder type, with field names matching
 * snake_case keys. Most fields are read-only here: only follow_num and follow_status have plain
 * setters, and the two row flags have setters that return this for chaining.
 */
package cn.brimetec.chat.kit.bean;

public class FindFriendsData extends ListItemBackground {
    private String user_id;
    private String user_nickname;
    private String portrait;
    /**
     * Mutable, so a row's follow count can be changed in place alongside follow_status.
     */
    private int follow_num;
    private int follow_status;
    private String chatroom_id;
    private int status;
    private int day;
    private long live_start_time;
    private int sport_id;
    private String room_title;
    /**
     * Row type, set through a chaining setter, for example new
     * FindFriendsData().setItemTypes(1).setNoData(true).
     */
    private int itemTypes;
    /**
     * Row flag that is set together with itemTypes through chained setters.
     */
    private boolean noData;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public int getStatus() {
        return status;
    }

    public int getDay() {
        return day;
    }

    public long getLive_start_time() {
        return live_start_time;
    }

    public int getSport_id() {
        return sport_id;
    }

    public String getRoom_title() {
        return room_title;
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public FindFriendsData setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
        return this;
    }

    public boolean isNoData() {
        return noData;
    }

    public FindFriendsData setNoData(boolean noData) {
        this.noData = noData;
        return this;
    }
}
