/*
 * Holds one entry from a list of anchors' live or replay items: the start time, the room title,
 * the anchor's profile summary, the live status and the follower count. It extends CommData and
 * carries content type 100, the same value that UserOwnBadgeItemData carries. Every field is
 * package-private and has a plain getter and setter. Nothing is checked or derived here, so each
 * value, bottomText and day included, is stored exactly as it is set.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

/**
 * Type 100 is shared with UserOwnBadgeItemData, so this tag value on its own does not tell the two
 * beans apart.
 */
@CommContentTag(type = 100)
public class UserLoveAnchorItemData extends CommData {
    String bottomText;//日、直播中、视频回放
    int day;//距离当前时间的天数
    /**
     * The unit is seconds, so multiply by 1000 before passing this to Java APIs that expect
     * milliseconds, e.g. 1600000000 becomes 1600000000000L.
     */
    long live_start_time;//直播开始时间（秒）
    String room_title;//直播标题
    //用户概要
    String user_id;//用户ID
    String user_nickname;//用户昵称
    String portrait;//直播封面
    String chatroom_id;//直播房间号
    /**
     * When this is never set it stays at the int default of 0, which reads as not live.
     */
    int status;//直播状态 1直播中/0未直播
    int follow_num;//关注人数

    int sport_id;//体育id

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getLive_start_time() {
        return live_start_time;
    }

    public void setLive_start_time(long live_start_time) {
        this.live_start_time = live_start_time;
    }

    public String getRoom_title() {
        return room_title;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    public int getSport_id() {
        return sport_id;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }
}
