/*
 * Read-only match header data: event id, alias name and logo, plus id, name and logo for the home
 * and away teams. There are no setters, so the values come from outside, such as deserialization.
 */
package cn.sollator.com.kit.bean;

public class AnalyseMatchInfo {
    private String event_id;
    private String alias_name;
    private String event_logo;
    private String home_id;
    private String home_name;
    private String home_logo;
    private String away_id;
    private String away_name;
    private String away_logo;

    public String getEvent_id() {
        return event_id;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public String getEvent_logo() {
        return event_logo;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public String getAway_id() {
        return away_id;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getAway_logo() {
        return away_logo;
    }
}
