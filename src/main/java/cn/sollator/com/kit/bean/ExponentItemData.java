/*
 * Holds a company id, an stype and a type code, plus home_score, handicap and away_score strings.
 */
package cn.sollator.com.kit.bean;

public class ExponentItemData {
    private int company_id;
    private int stype;
    private int type;
    /**
     * The three score strings are the only settable fields, so they can be rewritten after loading
     * while the ids and codes stay fixed.
     */
    private String home_score;
    /**
     * Kept as a String, so the value is neither parsed nor validated here.
     */
    private String handicap;
    private String away_score;

    public int getCompany_id() {
        return company_id;
    }

    public int getStype() {
        return stype;
    }

    public int getType() {
        return type;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }
}
