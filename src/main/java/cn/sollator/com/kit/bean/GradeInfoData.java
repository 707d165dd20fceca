/*
 * Bundles a user's experience data with two lists, one of UserGradeGiftData and one of
 * GradeDescData. It extends CommData but, unlike the tagged beans in this package, carries no
 * CommContentTag annotation.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

public class GradeInfoData extends CommData {
    UserExperienceData user_experience;// 用户等级经验信息
    /**
     * Both lists are null until set and are returned by reference.
     */
    ArrayList<UserGradeGiftData> user_gift;// 用户礼物礼物等级说明
    ArrayList<GradeDescData> grade_desc;// 用户等级权益说明

    public UserExperienceData getUser_experience() {
        return user_experience;
    }

    public void setUser_experience(UserExperienceData user_experience) {
        this.user_experience = user_experience;
    }

    public ArrayList<UserGradeGiftData> getUser_gift() {
        return user_gift;
    }

    public void setUser_gift(ArrayList<UserGradeGiftData> user_gift) {
        this.user_gift = user_gift;
    }

    public ArrayList<GradeDescData> getGrade_desc() {
        return grade_desc;
    }

    public void setGrade_desc(ArrayList<GradeDescData> grade_desc) {
        this.grade_desc = grade_desc;
    }
}
