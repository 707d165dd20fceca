/*
 * Describes one fan badge a user owns: the anchor it belongs to (id, nickname, portrait, chat
 * room, online status) together with how many days it has been used, its ranking, its grade and
 * its name. Like UserLoveAnchorItemData it extends CommData with content type 100. The fields are
 * package-private and sit next to their accessors, and no logic goes beyond get and set.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class UserOwnBadgeItemData extends CommData {

    String user_id;
    String user_nickname;
    String portrait;
    String chatroom_id;
    /**
     * When this is never set it stays at 0, which reads as offline.
     */
    int status;//1 在线，0 不在线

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

    int badge_day;//徽章使用天数

    public int getBadge_day() {
        return badge_day;
    }

    public void setBadge_day(int badge_day) {
        this.badge_day = badge_day;
    }

    int fans_ranking;//徽章排名

    public int getFans_ranking() {
        return fans_ranking;
    }

    public void setFans_ranking(int fans_ranking) {
        this.fans_ranking = fans_ranking;
    }

    int grade;//徽章等级

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    String fans_name;//徽章名称

    public String getFans_name() {
        return fans_name;
    }

    public void setFans_name(String fans_name) {
        this.fans_name = fans_name;
    }
}
