/*
 * Describes one past-match row for content tag 101. It holds the match id and time, both team ids
 * and names, five score counters per side, two plate strings each with an int status, an alias
 * name, targetTeamId and backgroundColor. It has the same fields as AnalyseRecord1ItemData plus
 * home_id, away_id, alias_name, targetTeamId and backgroundColor. Every accessor is a plain field
 * read or write with no checks, so ints read 0 and strings read null when a source omits them.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 101)
public class AnalyseHistory1ItemData extends CommData {
    /**
     * match_id is a String, so ids are compared as text, and null means it was never set.
     */
    String match_id;
    /**
     * match_time is a long whose unit is not fixed by this class, so convert it only with the unit
     * its producer uses.
     */
    long match_time;
    String home_id;
    String away_id;
    String home_name;
    String away_name;
    /**
     * Each side has five int counters in the same order: score, half_score, over_score, kick_score
     * and corner_kick. Unset counters read as 0.
     */
    int home_score;
    int home_half_score;
    int home_over_score;
    int home_kick_score;
    int home_corner_kick;
    int away_score;
    int away_half_score;
    int away_over_score;
    int away_kick_score;
    int away_corner_kick;
    /**
     * asian_plate and size_plate are kept as Strings rather than numbers, so their text stays
     * exactly as delivered; each has a matching int status field.
     */
    String asian_plate;
    int asian_status;
    String size_plate;
    int size_status;
    String alias_name;
    /**
     * targetTeamId is a String like home_id and away_id, so comparing it with either of them needs
     * equals rather than ==.
     */
    String targetTeamId;
    /**
     * backgroundColor is a plain int with no conversion here; 0 is also what it reads when the
     * field is never set.
     */
    int backgroundColor;

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public long getMatch_time() {
        return match_time;
    }

    public void setMatch_time(long match_time) {
        this.match_time = match_time;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public int getHome_score() {
        return home_score;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
    }

    public int getHome_half_score() {
        return home_half_score;
    }

    public void setHome_half_score(int home_half_score) {
        this.home_half_score = home_half_score;
    }

    public int getHome_over_score() {
        return home_over_score;
    }

    public void setHome_over_score(int home_over_score) {
        this.home_over_score = home_over_score;
    }

    public int getHome_kick_score() {
        return home_kick_score;
    }

    public void setHome_kick_score(int home_kick_score) {
        this.home_kick_score = home_kick_score;
    }

    public int getHome_corner_kick() {
        return home_corner_kick;
    }

    public void setHome_corner_kick(int home_corner_kick) {
        this.home_corner_kick = home_corner_kick;
    }

    public int getAway_score() {
        return away_score;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
    }

    public int getAway_half_score() {
        return away_half_score;
    }

    public void setAway_half_score(int away_half_score) {
        this.away_half_score = away_half_score;
    }

    public int getAway_over_score() {
        return away_over_score;
    }

    public void setAway_over_score(int away_over_score) {
        this.away_over_score = away_over_score;
    }

    public int getAway_kick_score() {
        return away_kick_score;
    }

    public void setAway_kick_score(int away_kick_score) {
        this.away_kick_score = away_kick_score;
    }

    public int getAway_corner_kick() {
        return away_corner_kick;
    }

    public void setAway_corner_kick(int away_corner_kick) {
        this.away_corner_kick = away_corner_kick;
    }

    public String getAsian_plate() {
        return asian_plate;
    }

    public void setAsian_plate(String asian_plate) {
        this.asian_plate = asian_plate;
    }

    public int getAsian_status() {
        return asian_status;
    }

    public void setAsian_status(int asian_status) {
        this.asian_status = asian_status;
    }

    public String getSize_plate() {
        return size_plate;
    }

    public void setSize_plate(String size_plate) {
        this.size_plate = size_plate;
    }

    public int getSize_status() {
        return size_status;
    }

    public void setSize_status(int size_status) {
        this.size_status = size_status;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getTargetTeamId() {
        return targetTeamId;
    }

    public void setTargetTeamId(String targetTeamId) {
        this.targetTeamId = targetTeamId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
