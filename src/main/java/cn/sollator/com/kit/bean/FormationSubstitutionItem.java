/*
 * Describes one substitution: the time, the incoming and outgoing players' names, logos and shirt
 * numbers, a position, a team type and a sport id. It extends CommData with content type 30, so
 * each substitution can be handled wherever a CommData is expected. FormationSubstitutionData
 * holds these items in home and away lists.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 30)
public class FormationSubstitutionItem extends CommData {
    /**
     * A plain int with no unit or range check; it is 0 until set.
     */
    int time;
    String player_name;// 上场球员名称
    String player_logo;// 上场球员头像
    String out_player_name;// 下场球员名称
    String out_player_logo;// 下场球员头像
    int position;// 球员角色
    String player_shirt_number;// 上场球员号码
    String out_player_shirt_number;// 下场球员号码
    /**
     * Starts at 1 rather than the usual 0, so an item whose teamType is never set reads as 1. This
     * value is independent of which FormationSubstitutionData list holds the item, and neither
     * class keeps the two consistent.
     */
    int teamType = 1;
    String sportId;//球类ID

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPlayer_logo() {
        return player_logo;
    }

    public void setPlayer_logo(String player_logo) {
        this.player_logo = player_logo;
    }

    public String getOut_player_name() {
        return out_player_name;
    }

    public void setOut_player_name(String out_player_name) {
        this.out_player_name = out_player_name;
    }

    public String getOut_player_logo() {
        return out_player_logo;
    }

    public void setOut_player_logo(String out_player_logo) {
        this.out_player_logo = out_player_logo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPlayer_shirt_number() {
        return player_shirt_number;
    }

    public void setPlayer_shirt_number(String player_shirt_number) {
        this.player_shirt_number = player_shirt_number;
    }

    public String getOut_player_shirt_number() {
        return out_player_shirt_number;
    }

    public void setOut_player_shirt_number(String out_player_shirt_number) {
        this.out_player_shirt_number = out_player_shirt_number;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }
}
