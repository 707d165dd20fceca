/*
 * Pairs an AnalyseMatchInfo with home and away lists of FormationInjuredItem. It has the same
 * three-field shape as FormationReplaceData and FormationSubstitutionData but does not extend
 * CommData.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class FormationInjuredData {
    AnalyseMatchInfo match_info;
    /**
     * The lists are null until set, so callers must check them before iterating.
     */
    ArrayList<FormationInjuredItem> home_list;
    ArrayList<FormationInjuredItem> away_list;

    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(AnalyseMatchInfo match_info) {
        this.match_info = match_info;
    }

    public ArrayList<FormationInjuredItem> getHome_list() {
        return home_list;
    }

    public void setHome_list(ArrayList<FormationInjuredItem> home_list) {
        this.home_list = home_list;
    }

    public ArrayList<FormationInjuredItem> getAway_list() {
        return away_list;
    }

    public void setAway_list(ArrayList<FormationInjuredItem> away_list) {
        this.away_list = away_list;
    }
}
