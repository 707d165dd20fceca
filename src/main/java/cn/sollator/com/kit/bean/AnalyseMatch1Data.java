/*
 * Gathers one match's info with a goal summary per team, a list of team rankings and a list of
 * grouped matches. Unlike the other analysis containers in this package, it has no CommContentTag
 * annotation. Setters store the ArrayList passed in, so later changes to that list show through
 * the getter, and each list stays null until set.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

public class AnalyseMatch1Data extends CommData {
    AnalyseMatchInfo match_info;
    AnalyseTeamItemGoal home_team_goal;
    AnalyseTeamItemGoal away_team_goal;
    ArrayList<AnalyseTeamRanking> team_ranking_tntegral;
    /**
     * Each element is an AnalyseDataGroupMatchList, which holds a group number and its own list,
     * so reaching a single match takes two levels.
     */
    ArrayList<AnalyseDataGroupMatchList> data_group_match;

    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(AnalyseMatchInfo match_info) {
        this.match_info = match_info;
    }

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

    public ArrayList<AnalyseTeamRanking> getTeam_ranking_tntegral() {
        return team_ranking_tntegral;
    }

    public void setTeam_ranking_tntegral(ArrayList<AnalyseTeamRanking> team_ranking_tntegral) {
        this.team_ranking_tntegral = team_ranking_tntegral;
    }

    public ArrayList<AnalyseDataGroupMatchList> getData_group_match() {
        return data_group_match;
    }

    public void setData_group_match(ArrayList<AnalyseDataGroupMatchList> data_group_match) {
        this.data_group_match = data_group_match;
    }
}
