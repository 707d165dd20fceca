/*
 * Carries two search result lists, EventItemData entries in event_list and MatchDataWithDate
 * entries in match_list; each getter returns the stored ArrayList itself, and either is null until
 * its setter runs.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class SearchEventReusltData {
    ArrayList<EventItemData> event_list;
    ArrayList<MatchDataWithDate> match_list;

    public ArrayList<MatchDataWithDate> getMatch_list() {
        return match_list;
    }

    public void setMatch_list(ArrayList<MatchDataWithDate> match_list) {
        this.match_list = match_list;
    }

    public ArrayList<EventItemData> getEvent_list() {
        return event_list;
    }

    public void setEvent_list(ArrayList<EventItemData> event_list) {
        this.event_list = event_list;
    }
}
