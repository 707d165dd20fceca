/*
 * Pairs an AnalyseMatchInfo with home and away lists of FormationReplaceItem. It is a plain bean,
 * not a CommData.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class FormationReplaceData {
    AnalyseMatchInfo match_info;
    /**
     * Each list is null until set. The getters return the stored list itself, so edits made
     * through them change this object.
     */
    ArrayList<FormationReplaceItem> home_list;
    ArrayList<FormationReplaceItem> away_list;

    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(AnalyseMatchInfo match_info) {
        this.match_info = match_info;
    }

    public ArrayList<FormationReplaceItem> getHome_list() {
        return home_list;
    }

    public void setHome_list(ArrayList<FormationReplaceItem> home_list) {
        this.home_list = home_list;
    }

    public ArrayList<FormationReplaceItem> getAway_list() {
        return away_list;
    }

    public void setAway_list(ArrayList<FormationReplaceItem> away_list) {
        this.away_list = away_list;
    }
}
