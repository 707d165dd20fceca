/*
 * Groups one match's info with home and away lineups, each an ArrayList of FormationLineup. It
 * extends CommData and is tagged with content type 29, so it can be handled wherever a CommData is
 * expected.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

@CommContentTag(type = 29)
public class FormationData extends CommData {
    FormationMatchInfo match_info;
    /**
     * Both lineup lists are null until set and are returned by reference, not copied.
     */
    ArrayList<FormationLineup> home_lineup;
    ArrayList<FormationLineup> away_lineup;

    public FormationMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(FormationMatchInfo match_info) {
        this.match_info = match_info;
    }

    public ArrayList<FormationLineup> getHome_lineup() {
        return home_lineup;
    }

    public void setHome_lineup(ArrayList<FormationLineup> home_lineup) {
        this.home_lineup = home_lineup;
    }

    public ArrayList<FormationLineup> getAway_lineup() {
        return away_lineup;
    }

    public void setAway_lineup(ArrayList<FormationLineup> away_lineup) {
        this.away_lineup = away_lineup;
    }
}
