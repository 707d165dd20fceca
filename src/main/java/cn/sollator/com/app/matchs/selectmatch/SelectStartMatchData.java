/*
 * Holds a sport id, a name, a has-match flag and a match count, exposed through getters only.
 */
package cn.sollator.com.app.matchs.selectmatch;

public class SelectStartMatchData {
    private String sport_id;
    private String name;
    private boolean has_match;
    private int match_num;

    public String getSport_id() {
        return sport_id;
    }

    public String getName() {
        return name;
    }

    public boolean isHas_match() {
        return has_match;
    }

    public int getMatch_num() {
        return match_num;
    }
}
