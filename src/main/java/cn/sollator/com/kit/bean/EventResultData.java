/*
 * Groups EventItemData entries under a sport id and a name. All three fields are read-only here
 * and default to null.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class EventResultData {
    private String sport_id;
    private String name;
    private ArrayList<EventItemData> events_list;

    public String getSport_id() {
        return sport_id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<EventItemData> getEvents_list() {
        return events_list;
    }
}
