/*
 * Holds one match record: identifiers, both teams with names, logos and scores, period and set
 * scores, several status flags and a list of EventMatchAnchorData entries. It extends CommData and
 * carries a content type tag, so it can be handled wherever a CommData is expected. Every field
 * goes through plain accessors with no validation, derivation or cross-field check, so whoever
 * fills the object must keep the fields consistent.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

/**
 * Type 3 is the value this class carries. The other tagged beans in this package use 100, 29, 31,
 * 30 and 10, so each tag is distinct and changing one could collide with another.
 */
@CommContentTag(type = 3)
public class EventMatchData extends CommData {
    /**
     * Most fields have package access, so other classes in cn.sollator.com.kit.bean can read or
     * change them directly without the accessors. sport_id and the two kick-score fields are
     * private and can be reached only through their getters and setters.
     */
    String match_id;
    /**
     * match_status, live_status, reserve_status, scroll_status, status, dateStatus and data_status
     * are seven separate ints, each 0 until set. Nothing in this class ties one to another.
     */
    int match_status;
    long match_time;//比赛开始时间,拿到的时间戳
    /**
     * open_ball_time is stored apart from match_time and is never derived from it. Both stay 0L
     * unless a setter assigns them.
     */
    long open_ball_time;
    int live_status;
    /**
     * group_num and round_num sit next to group_count and round_count without any check, so a
     * number above its count is accepted as is.
     */
    int group_num;
    int round_num;
    String stages_name;
    int group_count;
    int round_count;
    String event_id;
    String alias_name;
    String home_id;
    String home_name;
    String home_logo;
    int home_score;
    String away_id;
    String away_name;
    String away_logo;
    int away_score;
    /**
     * Null until setAnchor_list is called. The getter hands back this same list, so changes made
     * through it alter this object.
     */
    ArrayList<EventMatchAnchorData> anchor_list;
    int reserve_status;
    /**
     * match_hour is text held beside the numeric match_time. Neither setter updates the other, so
     * the two can disagree.
     */
    String match_hour;
    int scroll_status;
    int status;
    int dateStatus;
    String DateClassify;
    private String sport_id;
    int data_status;//数据获取是否成功
    MatchAthletes athletes;
    /**
     * set_num and the set scores are independent of home_score and away_score. No total or winner
     * is computed here.
     */
    int set_num;
    int home_set_score;
    int away_set_score;
    /**
     * The kick scores are a third home/away pair, separate from the match and set scores.
     */
    private int home_kick_score;
    private int away_kick_score;
    String match_sort;
    int team_type;

    public int getHome_kick_score() {
        return home_kick_score;
    }

    public void setHome_kick_score(int home_kick_score) {
        this.home_kick_score = home_kick_score;
    }

    public int getAway_kick_score() {
        return away_kick_score;
    }

    public void setAway_kick_score(int away_kick_score) {
        this.away_kick_score = away_kick_score;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public long getMatch_time() {
        return match_time;
    }

    public void setMatch_time(long match_time) {
        this.match_time = match_time;
    }

    public long getOpen_ball_time() {
        return open_ball_time;
    }

    public void setOpen_ball_time(long open_ball_time) {
        this.open_ball_time = open_ball_time;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public int getRound_num() {
        return round_num;
    }

    public void setRound_num(int round_num) {
        this.round_num = round_num;
    }

    public String getStages_name() {
        return stages_name;
    }

    public void setStages_name(String stages_name) {
        this.stages_name = stages_name;
    }

    public int getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }

    public int getRound_count() {
        return round_count;
    }

    public void setRound_count(int round_count) {
        this.round_count = round_count;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public void setHome_logo(String home_logo) {
        this.home_logo = home_logo;
    }

    public int getHome_score() {
        return home_score;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public void setAway_logo(String away_logo) {
        this.away_logo = away_logo;
    }

    public int getAway_score() {
        return away_score;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
    }

    public ArrayList<EventMatchAnchorData> getAnchor_list() {
        return anchor_list;
    }

    public void setAnchor_list(ArrayList<EventMatchAnchorData> anchor_list) {
        this.anchor_list = anchor_list;
    }

    public int getReserve_status() {
        return reserve_status;
    }

    public void setReserve_status(int reserve_status) {
        this.reserve_status = reserve_status;
    }

    public String getMatch_hour() {
        return match_hour;
    }

    public void setMatch_hour(String match_hour) {
        this.match_hour = match_hour;
    }

    public int getScroll_status() {
        return scroll_status;
    }

    public void setScroll_status(int scroll_status) {
        this.scroll_status = scroll_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDateStatus() {
        return dateStatus;
    }

    public void setDateStatus(int dateStatus) {
        this.dateStatus = dateStatus;
    }

    public String getDateClassify() {
        return DateClassify;
    }

    /**
     * The parameter is spelled dateClassify with a lower-case d, so it does not shadow the field
     * DateClassify and the assignment needs no this. qualifier.
     */
    public void setDateClassify(String dateClassify) {
        DateClassify = dateClassify;
    }

    public String getSport_id() {
        return sport_id;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }

    public int getData_status() {
        return data_status;
    }

    public void setData_status(int data_status) {
        this.data_status = data_status;
    }

    public MatchAthletes getAthletes() {
        return athletes;
    }

    public void setAthletes(MatchAthletes athletes) {
        this.athletes = athletes;
    }

    public int getSet_num() {
        return set_num;
    }

    public void setSet_num(int set_num) {
        this.set_num = set_num;
    }

    public int getHome_set_score() {
        return home_set_score;
    }

    public void setHome_set_score(int home_set_score) {
        this.home_set_score = home_set_score;
    }

    public int getAway_set_score() {
        return away_set_score;
    }

    public void setAway_set_score(int away_set_score) {
        this.away_set_score = away_set_score;
    }

    public int getTeam_type() {
        return team_type;
    }

    public void setTeam_type(int team_type) {
        this.team_type = team_type;
    }

    public String getMatch_sort() {
        return match_sort;
    }

    public void setMatch_sort(String match_sort) {
        this.match_sort = match_sort;
    }
}
