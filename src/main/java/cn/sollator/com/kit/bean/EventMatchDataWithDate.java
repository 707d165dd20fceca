/*
 * Groups EventMatchData entries under a date, a week string and a status code. The match list
 * getter returns the stored ArrayList, or null when it was not filled.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class EventMatchDataWithDate {
    private String date;
    private String week;
    private int status;
    private ArrayList<EventMatchData> match_list;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<EventMatchData> getMatch_list() {
        return match_list;
    }
}
