/*
 * Holds a match's status code with home and away scores plus counters named over and kick.
 * Instances are built through one of two constructors and adjusted with setters. Neither
 * constructor sets home_over_score, away_over_score, over_status or kick_status, so these always
 * start at 0 and change only through their setters. The class has no no-arg constructor and is not
 * Parcelable.
 */
package cn.sollator.com.kit.bean;

public class MatchStatusData {
    private int status;
    private int home_score;
    private int away_score;
    private int home_over_score;
    private int away_over_score;
    private int over_status;
    private int kick_status;
    private int home_kick_score;
    private int away_kick_score;

    /**
     * Three-argument form: both kick scores stay 0, so new MatchStatusData(2, 1, 1) returns 0 from
     * getHome_kick_score and getAway_kick_score.
     */
    public  MatchStatusData(int status, int home_score, int away_score) {
        this.status = status;
        this.home_score = home_score;
        this.away_score = away_score;
    }
    /**
     * Also sets both kick scores, but still leaves kick_status at 0; a caller that needs it must
     * call setKick_status after construction.
     */
    public  MatchStatusData(int status, int home_score, int away_score, int home_kick_score, int away_kick_score) {
        this.status = status;
        this.home_score = home_score;
        this.away_score = away_score;
        this.home_kick_score = home_kick_score;
        this.away_kick_score = away_kick_score;
    }

    /**
     * The accessors below store and return values as given, with no range check and no link
     * between a score and its status field.
     */
    public int getHome_kick_score() {
        return home_kick_score;
    }

    public void setHome_kick_score(int home_kick_score) {
        this.home_kick_score = home_kick_score;
    }

    public int getAway_kick_score() {
        return away_kick_score;
    }

    public void setAway_kick_score(int away_kick_score) {
        this.away_kick_score = away_kick_score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHome_score() {
        return home_score;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
    }

    public int getAway_score() {
        return away_score;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
    }

    public int getHome_over_score() {
        return home_over_score;
    }

    public void setHome_over_score(int home_over_score) {
        this.home_over_score = home_over_score;
    }

    public int getAway_over_score() {
        return away_over_score;
    }

    public void setAway_over_score(int away_over_score) {
        this.away_over_score = away_over_score;
    }

    public int getOver_status() {
        return over_status;
    }

    public void setOver_status(int over_status) {
        this.over_status = over_status;
    }

    public int getKick_status() {
        return kick_status;
    }

    public void setKick_status(int kick_status) {
        this.kick_status = kick_status;
    }
}
