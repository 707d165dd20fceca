/*
 * Holds one basketball match's statistics: team names and logos, section scores, an overall score,
 * technical stats, each side's leaders in points, rebounds and assists, team records and player
 * record lists. It is a CommData subtype tagged with CommContentTag type 17. Each field is a plain
 * reference read and written through a getter and setter with no checks or copying, so an object
 * returned by a getter is the same one held here.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

/**
 * =======================================================================================
 * MatchBasketball : 篮球赛事全部特定数据统计类（包含比分，主客队，统计数据,）
 * =======================================================================================
 */
@CommContentTag(type = 17)
public class MatchBasketballData extends CommData {

    /*主队*/
    String home_name; /*主队名称*/
    String away_name; /*客队名称*/
    String home_logo; /*主队 logo*/
    String away_logo; /*客队 logo*/
    /**
     * Every field stays null until its setter runs, so code reading section, score, technology or
     * leader data has to allow for null.
     */
    BasketballSection basketball_section; /*篮球小节赛*/
    MatchScoreData match_score;/*比分*/
    BasketballTechnology technology;/*技术统计*/
    BasketballMaxPlayer home_max_points; /*主队得分最高*/
    BasketballMaxPlayer home_max_rebounds;/*主队篮板最高*/
    BasketballMaxPlayer home_max_assists; /*主队助攻最高*/
    /*客队*/
    BasketballMaxPlayer away_max_points; /*客队*/
    /**
     * Away rebound leader, the counterpart of home_max_rebounds.
     */
    BasketballMaxPlayer away_max_rebounds;
    /**
     * Away assist leader, the counterpart of home_max_assists.
     */
    BasketballMaxPlayer away_max_assists;
    BasketballTeamItemRecord home_team; /*主队球队统计基本信息*/
    BasketballTeamItemRecord away_team; /*客队球队统计基本信息*/
    /**
     * Both player lists are stored by reference; the setters keep the list passed in, so later
     * changes the caller makes to it show up through this object.
     */
    ArrayList<BasketballPlayerRecord> home_team_player; /*主队球队统计队员基本信息*/
    ArrayList<BasketballPlayerRecord> away_team_player; /*客队球队统计队员基本信息*/


    /**
     * Accessor names keep the snake_case field names as they stand, e.g. getHome_name for
     * home_name.
     */
    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public void setHome_logo(String home_logo) {
        this.home_logo = home_logo;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public void setAway_logo(String away_logo) {
        this.away_logo = away_logo;
    }

    public BasketballSection getBasketball_section() {
        return basketball_section;
    }

    public void setBasketball_section(BasketballSection basketball_section) {
        this.basketball_section = basketball_section;
    }

    public BasketballTechnology getTechnology() {
        return technology;
    }

    public void setTechnology(BasketballTechnology technology) {
        this.technology = technology;
    }

    /**
     * Each of the six leader getters returns its own BasketballMaxPlayer field; home and away
     * leaders are kept in separate fields rather than one shared structure.
     */
    public BasketballMaxPlayer getHome_max_points() {
        return home_max_points;
    }

    public void setHome_max_points(BasketballMaxPlayer home_max_points) {
        this.home_max_points = home_max_points;
    }

    public BasketballMaxPlayer getHome_max_rebounds() {
        return home_max_rebounds;
    }

    public void setHome_max_rebounds(BasketballMaxPlayer home_max_rebounds) {
        this.home_max_rebounds = home_max_rebounds;
    }

    public BasketballMaxPlayer getHome_max_assists() {
        return home_max_assists;
    }

    public void setHome_max_assists(BasketballMaxPlayer home_max_assists) {
        this.home_max_assists = home_max_assists;
    }

    public BasketballMaxPlayer getAway_max_points() {
        return away_max_points;
    }

    public void setAway_max_points(BasketballMaxPlayer away_max_points) {
        this.away_max_points = away_max_points;
    }

    public BasketballMaxPlayer getAway_max_rebounds() {
        return away_max_rebounds;
    }

    public void setAway_max_rebounds(BasketballMaxPlayer away_max_rebounds) {
        this.away_max_rebounds = away_max_rebounds;
    }

    public BasketballMaxPlayer getAway_max_assists() {
        return away_max_assists;
    }

    public void setAway_max_assists(BasketballMaxPlayer away_max_assists) {
        this.away_max_assists = away_max_assists;
    }

    public BasketballTeamItemRecord getHome_team() {
        return home_team;
    }

    public void setHome_team(BasketballTeamItemRecord home_team) {
        this.home_team = home_team;
    }

    public BasketballTeamItemRecord getAway_team() {
        return away_team;
    }

    public void setAway_team(BasketballTeamItemRecord away_team) {
        this.away_team = away_team;
    }

    /**
     * Returns the stored list itself, or null if none was set, not a copy.
     */
    public ArrayList<BasketballPlayerRecord> getHome_team_player() {
        return home_team_player;
    }

    public void setHome_team_player(ArrayList<BasketballPlayerRecord> home_team_player) {
        this.home_team_player = home_team_player;
    }

    public ArrayList<BasketballPlayerRecord> getAway_team_player() {
        return away_team_player;
    }

    public void setAway_team_player(ArrayList<BasketballPlayerRecord> away_team_player) {
        this.away_team_player = away_team_player;
    }

    /**
     * match_score is declared among the other fields, but its accessors come last; like the rest,
     * they only read or replace the reference.
     */
    public MatchScoreData getMatch_score() {
        return match_score;
    }

    public void setMatch_score(MatchScoreData match_score) {
        this.match_score = match_score;
    }
}
