/*
 * Holds a player's name, shirt number and logo. It is the element type of FormationReplaceData's
 * lists and of FormationReplaceFormartItem's two slots.
 */
package cn.sollator.com.kit.bean;

public class FormationReplaceItem {
    String player_name;//球员名称
    /**
     * Kept as a String rather than a number, so no parsing happens here.
     */
    String shirt_number;// 球员号码
    String logo;// 球员头像

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(String shirt_number) {
        this.shirt_number = shirt_number;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
