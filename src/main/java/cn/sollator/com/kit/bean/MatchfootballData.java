/*
 * Row built on CommData and tagged type 16. It bundles a match id, sport id and match status with
 * a list of IncidentItemData and a TechnologyData object.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;
import java.util.ArrayList;

@CommContentTag(type = 16)
public class MatchfootballData extends CommData {
    private int matchId;
    private int sportId;
    private int match_status;
    /**
     * setIncidents stores the given ArrayList by reference, so later edits made through that list
     * also show up here.
     */
    private ArrayList<IncidentItemData> incidents;
    /**
     * technology has no setter, unlike the other fields, so only reflective filling can give it a
     * value.
     */
    private TechnologyData technology;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public ArrayList<IncidentItemData> getIncidents() {
        return incidents;
    }

    public void setIncidents(ArrayList<IncidentItemData> incidents) {
        this.incidents = incidents;
    }

    public TechnologyData getTechnology() {
        return technology;
    }
}
