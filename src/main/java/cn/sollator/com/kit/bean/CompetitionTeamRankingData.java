/*
 * Team ranking row built on CommData with a rank, team name, team logo and points_avg.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class CompetitionTeamRankingData extends CommData {
    private int ranking;
    private String team_name;
    private String team_logo;
    /**
     * Held as a String rather than a number, so it is shown as delivered and must be parsed before
     * any arithmetic.
     */
    private String points_avg;

    public int getRanking() {
        return ranking;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getPoints_avg() {
        return points_avg;
    }
}
