/*
 * Tag-25 content holding match info plus one AnalyseTeamData and one AnalyseTeamMean for each of
 * the home and away sides. The fields come in home/away pairs of the same type, so code that fills
 * one side should fill the other, and any field may be null when the source omits it.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 25)
public class AnalyseMatch2Data extends CommData {
    AnalyseMatchInfo match_info;
    /**
     * Both team-data fields share the type AnalyseTeamData, so swapping them still compiles and
     * would go unnoticed.
     */
    AnalyseTeamData home_team_data;
    AnalyseTeamData away_team_data;
    AnalyseTeamMean home_team_mean;
    AnalyseTeamMean away_team_mean;

    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(AnalyseMatchInfo match_info) {
        this.match_info = match_info;
    }

    public AnalyseTeamData getHome_team_data() {
        return home_team_data;
    }

    public void setHome_team_data(AnalyseTeamData home_team_data) {
        this.home_team_data = home_team_data;
    }

    public AnalyseTeamData getAway_team_data() {
        return away_team_data;
    }

    public void setAway_team_data(AnalyseTeamData away_team_data) {
        this.away_team_data = away_team_data;
    }

    public AnalyseTeamMean getHome_team_mean() {
        return home_team_mean;
    }

    public void setHome_team_mean(AnalyseTeamMean home_team_mean) {
        this.home_team_mean = home_team_mean;
    }

    public AnalyseTeamMean getAway_team_mean() {
        return away_team_mean;
    }

    public void setAway_team_mean(AnalyseTeamMean away_team_mean) {
        this.away_team_mean = away_team_mean;
    }
}
