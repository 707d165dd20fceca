/*
 * Pairs the goal figures of the home and away teams for one analysis block tagged as content type
 * 18. Both sides use the AnalyseTeamItemGoal type, so they are read the same way.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 18)
public class AnalyseTeamGoal extends CommData {
    AnalyseTeamItemGoal  home_team_goal;
    AnalyseTeamItemGoal  away_team_goal;

    public AnalyseTeamItemGoal getHome_team_goal() {
        return home_team_goal;
    }

    public void setHome_team_goal(AnalyseTeamItemGoal home_team_goal) {
        this.home_team_goal = home_team_goal;
    }

    public AnalyseTeamItemGoal getAway_team_goal() {
        return away_team_goal;
    }

    public void setAway_team_goal(AnalyseTeamItemGoal away_team_goal) {
        this.away_team_goal = away_team_goal;
    }
}
