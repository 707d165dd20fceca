/*
 * Holds one match's data as plain fields, each with a getter and setter, and has no logic beyond
 * storing and returning values. It extends CommData and carries a CommContentTag annotation, and
 * its own methods never call one another. The main scores sit in home_score and away_score.
 * Extra-time, penalty-shootout and tennis set figures live in separate fields with their own
 * status flags, and nothing here adds them together.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 3)
public class MatchData extends CommData {
    /**
     * Every field without a modifier is package-private, so classes in cn.sollator.com.kit.bean
     * can read or write it directly and bypass the setters; only the two penalty score fields are
     * private.
     */
    String id;//正式场次id
    String event_id;//赛事id
    String sport_id;//体育项目id
    String stage_id;//大阶段id
    String group_num;//大阶段组名
    int round_num;//小阶段轮次
    /**
     * This is the main score only; the extra-time and shootout counts below are kept apart, so a
     * caller that wants a combined figure must add them itself.
     */
    int home_score;//主队主要比分
    int away_score;//客队主要比分
    /**
     * This stays 0 by default until setMatch_status runs, so a zero status cannot be told apart
     * from one never set; the same holds for every int and long field here.
     */
    int match_status;//场次状态
    long match_time;//比赛时间
    String h_name;//主队名称
    String h_logo;//主队logo
    String a_name;//客队名称
    String a_logo;//客队logo
    String e_name;//赛事名称
    String short_name_zh;//赛事简称
    String pull_url;// 播放地址
    int live_status;//直播状态
    String[] anchor_pics;//锚点赛事logo地址
    int reserve_status;//预约状态
    String DateClassify;//时间日期分组


    /**
     * It is declared apart from its away counterpart, which sits further down the class after the
     * getters.
     */
    private int home_kick_score;// 点球大战中主队的点球次数

    public int getHome_over_score() {
        return home_over_score;
    }

    public void setHome_over_score(int home_over_score) {
        this.home_over_score = home_over_score;
    }

    public int getAway_over_score() {
        return away_over_score;
    }

    public void setAway_over_score(int away_over_score) {
        this.away_over_score = away_over_score;
    }


    int home_over_score;//主队加时进球数
    int away_over_score;//客队加时进球数

    /**
     * It is stored independently of home_over_score and away_over_score; no code here checks this
     * flag before those counts are set or read.
     */
    int over_status;// 是否加时赛
    int kick_status;// 是否点球大战

    public int getOver_status() {
        return over_status;
    }

    public void setOver_status(int over_status) {
        this.over_status = over_status;
    }

    public int getKick_status() {
        return kick_status;
    }

    public void setKick_status(int kick_status) {
        this.kick_status = kick_status;
    }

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

    private int away_kick_score;// 点球大战中客队的点球次数


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getSport_id() {
        return sport_id;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getGroup_num() {
        return group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public int getRound_num() {
        return round_num;
    }

    public void setRound_num(int round_num) {
        this.round_num = round_num;
    }

    public int getHome_score() {
        return home_score;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
    }

    public int getAway_score() {
        return away_score;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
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

    public String getH_name() {
        return h_name;
    }

    public void setH_name(String h_name) {
        this.h_name = h_name;
    }

    public String getH_logo() {
        return h_logo;
    }

    public void setH_logo(String h_logo) {
        this.h_logo = h_logo;
    }

    public String getA_name() {
        return a_name;
    }

    public void setA_name(String a_name) {
        this.a_name = a_name;
    }

    public String getA_logo() {
        return a_logo;
    }

    public void setA_logo(String a_logo) {
        this.a_logo = a_logo;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getShort_name_zh() {
        return short_name_zh;
    }

    public void setShort_name_zh(String short_name_zh) {
        this.short_name_zh = short_name_zh;
    }

    public String getPull_url() {
        return pull_url;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes an element also
     * changes this object's data.
     */
    public String[] getAnchor_pics() {
        return anchor_pics;
    }

    /**
     * Keeps the caller's array reference as is; null is accepted and later returned unchanged by
     * getAnchor_pics.
     */
    public void setAnchor_pics(String[] anchor_pics) {
        this.anchor_pics = anchor_pics;
    }

    public int getReserve_status() {
        return reserve_status;
    }

    public void setReserve_status(int reserve_status) {
        this.reserve_status = reserve_status;
    }

    public String getDateClassify() {
        return DateClassify;
    }


    /**
     * The assignment writes the field without this. only because the parameter name differs in
     * case from DateClassify; renaming the parameter to DateClassify would turn the line into a
     * self-assignment and leave the field unchanged.
     */
    public void setDateClassify(String dateClassify) {
        DateClassify = dateClassify;
    }

    /**
     * This stays null until setAthletes is called, so callers of getAthletes must handle a missing
     * value.
     */
    MatchAthletes athletes;

    public MatchAthletes getAthletes() {
        return athletes;
    }

    public void setAthletes(MatchAthletes athletes) {
        this.athletes = athletes;
    }

    /**
     * The tennis set fields stay 0 for matches where no setter fills them, since nothing here ties
     * them to sport_id.
     */
    int set_num;//网球当前盘
    int home_set_score;//主队盘数
    int away_set_score;//客队盘数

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

    int team_type;//是否双打
    String alias_name;//赛事子分类名称


    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }
}
