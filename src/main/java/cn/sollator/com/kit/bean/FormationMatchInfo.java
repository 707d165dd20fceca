/*
 * Read-only match summary holding home and away team names, formations and manager names, plus the
 * referee's name. Every field is getter-only, so all seven stay null unless filled reflectively.
 */
package cn.sollator.com.kit.bean;

public class FormationMatchInfo {
    private String home_name;
    private String away_name;
    /**
     * Formations are plain strings that this class neither parses nor checks.
     */
    private String home_formation;
    private String away_formation;
    private String home_manager_name;
    private String away_manager_name;
    private String referee_name;

    public String getHome_name() {
        return home_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getHome_formation() {
        return home_formation;
    }

    public String getAway_formation() {
        return away_formation;
    }

    public String getHome_manager_name() {
        return home_manager_name;
    }

    public String getAway_manager_name() {
        return away_manager_name;
    }

    public String getReferee_name() {
        return referee_name;
    }
}
