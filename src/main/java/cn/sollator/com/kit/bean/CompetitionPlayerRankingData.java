/*
 * Player ranking row built on CommData with a rank, player name and logo, team logo, goals,
 * assists and a settable type.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class CompetitionPlayerRankingData extends CommData {
    private int ranking;
    private String player_name;
    private String player_logo;
    private String team_logo;
    /**
     * goals is a double while assists is an int. Turning goals straight into text, as
     * String.valueOf does, gives a decimal such as 3.0 for three goals.
     */
    private double goals;
    private int assists;
    /**
     * The only field with a setter; it stays 0 until setType is called.
     */
    private int type;

    public int getRanking() {
        return ranking;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getPlayer_logo() {
        return player_logo;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public double getGoals() {
        return goals;
    }

    public int getAssists() {
        return assists;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
