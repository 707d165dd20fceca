/*
 * Holds what a user info dialog shows: id, nickname, portrait, an expiry date, a manage status and
 * list, grade, fan level and name, follow status, room id, anchor status and a rank. It only
 * stores values; nothing here checks ranges or converts types. Every field has a getter and
 * setter, and each int field stays 0 until set.
 */
package cn.sollator.com.kit.bean;

import java.util.List;

public class UserInfoDialogData {

    private String user_id;
    private String user_nickname;
    private String portrait;
    private String expire_date;
    private int manage_status;
    /**
     * Null until set. getManage returns this list, not a copy, so edits made by callers change
     * this object.
     */
    private List<String> manage;
    /**
     * grade, fans_grade, fans_name and follow_status are package-private, not private, so other
     * classes in this package can read and write them without the accessors.
     */
    int grade;
    int fans_grade;
    String fans_name;
    int follow_status;
    private String room_id;
    /**
     * anchor_status is a String, while manage_status and follow_status are ints, so it must be
     * compared as text.
     */
    private String anchor_status;

    private int myRank;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getMyRank() {
        return myRank;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public int getManage_status() {
        return manage_status;
    }

    public void setManage_status(int manage_status) {
        this.manage_status = manage_status;
    }

    public List<String> getManage() {
        return manage;
    }

    public void setManage(List<String> manage) {
        this.manage = manage;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getFans_grade() {
        return fans_grade;
    }

    public void setFans_grade(int fans_grade) {
        this.fans_grade = fans_grade;
    }

    public String getFans_name() {
        return fans_name;
    }

    public void setFans_name(String fans_name) {
        this.fans_name = fans_name;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getAnchor_status() {
        return anchor_status;
    }

    public void setAnchor_status(String anchor_status) {
        this.anchor_status = anchor_status;
    }
}
