/*
 * Pairs an AnalyseMatchInfo with home and away lists of FormationSubstitutionItem, keeping the two
 * sides in separate lists. It is a plain bean, not a CommData.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class FormationSubstitutionData {
    AnalyseMatchInfo match_info;
    /**
     * Null until set; the stored list is returned as is.
     */
    ArrayList<FormationSubstitutionItem> home_list;
    ArrayList<FormationSubstitutionItem> away_list;

    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(AnalyseMatchInfo match_info) {
        this.match_info = match_info;
    }

    public ArrayList<FormationSubstitutionItem> getHome_list() {
        return home_list;
    }

    public void setHome_list(ArrayList<FormationSubstitutionItem> home_list) {
        this.home_list = home_list;
    }

    public ArrayList<FormationSubstitutionItem> getAway_list() {
        return away_list;
    }

    public void setAway_list(ArrayList<FormationSubstitutionItem> away_list) {
        this.away_list = away_list;
    }
}
