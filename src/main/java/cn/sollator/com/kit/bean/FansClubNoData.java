/*
 * Holds a portrait, a nickname, a fans group name and a single UserGradeGiftItemData threshold.
 * Unlike FansClubYesData, it carries no grade, experience or rank, and it is not a CommData.
 */
package cn.sollator.com.kit.bean;

public class FansClubNoData {
    String portrait;// 头像地址
    String user_nickname;// 用户名
    String fans_name;// 粉丝团名
    /**
     * A single item, null until set, whereas FansClubYesData holds a list of the same type.
     */
    UserGradeGiftItemData gift_threshold;// 礼物门槛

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

    public String getFans_name() {
        return fans_name;
    }

    public void setFans_name(String fans_name) {
        this.fans_name = fans_name;
    }

    public UserGradeGiftItemData getGift_threshold() {
        return gift_threshold;
    }

    public void setGift_threshold(UserGradeGiftItemData gift_threshold) {
        this.gift_threshold = gift_threshold;
    }
}
