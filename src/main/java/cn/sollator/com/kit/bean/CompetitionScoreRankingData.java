/*
 * Holds one competition's score-ranking response: its event id and name, the rule text, a tab
 * status int and the list of ranking rows, all behind plain getters and setters on a CommData
 * subclass.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

public class CompetitionScoreRankingData extends CommData {
    int event_id;
    String event_name;
    String season_rule;
    int tab_status;
    /**
     * Stored and returned by reference, so changes made to the returned list change this object;
     * it stays null until set.
     */
    ArrayList<CompetitionScoreRankingListData> list;

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getSeason_rule() {
        return season_rule;
    }

    public void setSeason_rule(String season_rule) {
        this.season_rule = season_rule;
    }

    public int getTab_status() {
        return tab_status;
    }

    public void setTab_status(int tab_status) {
        this.tab_status = tab_status;
    }

    public ArrayList<CompetitionScoreRankingListData> getList() {
        return list;
    }

    public void setList(ArrayList<CompetitionScoreRankingListData> list) {
        this.list = list;
    }
}
