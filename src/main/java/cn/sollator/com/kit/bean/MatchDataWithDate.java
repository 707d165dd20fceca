/*
 * Groups MatchData entries under a date string; getList returns the stored ArrayList itself.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class MatchDataWithDate {
    private String date;
    private ArrayList<MatchData> list;

    public String getDate() {
        return date;
    }

    public ArrayList<MatchData> getList() {
        return list;
    }
}
