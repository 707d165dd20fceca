/*
 * Row built on CommData and tagged type 32 for one listed player. It holds the player's name,
 * logo, shirt number, position and reason, plus a settable teamType.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 32)
public class FormationInjuredItem extends CommData {
    private String player_name;
    private String logo;
    /**
     * shirt_number is a String with a setter, so callers can replace the loaded value.
     */
    private String shirt_number;
    private String position;
    private String reason;
    /**
     * Unlike the getter-only fields, teamType has a setter, and it stays 0 until setTeamType is
     * called.
     */
    private int teamType;

    public String getPlayer_name() {
        return player_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(String shirt_number) {
        this.shirt_number = shirt_number;
    }

    public String getPosition() {
        return position;
    }

    public String getReason() {
        return reason;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }
}
