/*
 * Holds a user's standing in a fans group: grade, group name, experience values, intimacy, rank,
 * profile fields and a list of UserGradeGiftItemData. It is a plain bean with no behaviour and
 * does not extend CommData.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class FansClubYesData {
    int grade;// 用户等级
    String fans_name;// 粉丝团名
    /**
     * experience, next_experience and intimacy_value are stored as given, and no progress or
     * remainder is worked out here. next_experience is 0 when unset, so any caller dividing by it
     * must guard against zero.
     */
    int experience;// 此等级用户亲密度
    int next_experience;// 用户下一个等级所需的亲密度
    String portrait;// 用户头像
    String user_nickname;// 用户昵称
    int intimacy_value;// 用户亲密度
    int rank;// 用户排行
    /**
     * Null until set. The getter returns this list itself rather than a copy.
     */
    ArrayList<UserGradeGiftItemData>  gift_list;//用户C粉团礼物

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getFans_name() {
        return fans_name;
    }

    public void setFans_name(String fans_name) {
        this.fans_name = fans_name;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getNext_experience() {
        return next_experience;
    }

    public void setNext_experience(int next_experience) {
        this.next_experience = next_experience;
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

    public int getIntimacy_value() {
        return intimacy_value;
    }

    public void setIntimacy_value(int intimacy_value) {
        this.intimacy_value = intimacy_value;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public ArrayList<UserGradeGiftItemData> getGift_list() {
        return gift_list;
    }

    public void setGift_list(ArrayList<UserGradeGiftItemData> gift_list) {
        this.gift_list = gift_list;
    }
}
