/*
 * Row built on CommData and tagged type 12 for one entry with a user id, nickname, portrait,
 * expire_date and room_id.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 12)
public class MuteItemData extends CommData {
    private String user_id;
    private String user_nickname;
    private String portrait;
    /**
     * Stored as a String, so it is neither parsed nor compared as a date here.
     */
    private String expire_date;
    /**
     * room_id is the only settable field. MuteListData also carries a room_id, but nothing here
     * copies that value into its items.
     */
    private String room_id;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
