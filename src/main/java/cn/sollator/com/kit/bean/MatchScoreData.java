/*
 * Holds a score snapshot for one match. It keeps ids, status and time, home and away names and
 * logos, several score counters, the stage name, four per-side values named one through four, and
 * set scores. It extends CommData and is tagged with CommContentTag type 3. All fields are
 * package-private and reached through getters and setters that store values unchecked, so unset
 * numbers read as 0 and unset strings as null. Unlike MatchDetailData it is not Parcelable, and it
 * holds match_id and sport_id as int rather than String.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

/**
 * The type value 3 is part of the class declaration, so changing it changes what any code reading
 * CommContentTag gets for this class.
 */
@CommContentTag(type = 3)
public class MatchScoreData extends CommData {

     /**
      * match_id and sport_id are ints here but Strings in MatchDetailData; moving a value between
      * the two needs String.valueOf or Integer.parseInt, and parseInt throws NumberFormatException
      * on a non-numeric id.
      */
     int match_id;
     int sport_id;

     int match_status;
     /**
      * A long like MatchDetailData's match_time, so a value copied between the two keeps all 64
      * bits.
      */
     long match_time;
     String alias_name;

     String home_id;
     String home_name;
     String home_logo;
    /**
     * home_score, home_over_score and home_kick_score are independent counters; nothing here
     * derives one from another or adds them up.
     */
    int home_score;
    int home_over_score;
    int home_kick_score;


    String away_id;
     String away_name;
     String away_logo;
    /**
     * The away counters mirror the home ones above and are just as independent of each other.
     */
    int away_score;
    int away_over_score;
    int away_kick_score;

     String stages_name;
     int over_status;
     int kick_status;
     /**
      * set_num sits beside home_set_score and away_set_score but is not computed from them or from
      * the one-to-four values.
      */
     int  set_num;


     /**
      * Four home values named one to four, with four away values below. They are separate fields
      * rather than an array, so code needing the value for a number n must branch over the
      * getters. For n = 3 that means getHome_three_score and getAway_three_score.
      */
     int  home_one_score;
     int  home_two_score;
     int  home_three_score;
     int  home_four_score;

     int  away_one_score;
     int  away_two_score;
     int  away_three_score;
     int  away_four_score;
    int  home_set_score;
    int  away_set_score;

    /**
     * The accessors below store and return values as given with no range check, so negative or
     * out-of-order scores are accepted.
     */
    public int getSport_id() {
        return sport_id;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public long getMatch_time() {
        return match_time;
    }

    public void setMatch_time(long match_time) {
        this.match_time = match_time;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public void setHome_logo(String home_logo) {
        this.home_logo = home_logo;
    }

    public int getHome_score() {
        return home_score;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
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

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public void setAway_logo(String away_logo) {
        this.away_logo = away_logo;
    }

    public int getAway_score() {
        return away_score;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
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

    public String getStages_name() {
        return stages_name;
    }

    public void setStages_name(String stages_name) {
        this.stages_name = stages_name;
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

    public int getHome_one_score() {
        return home_one_score;
    }

    public void setHome_one_score(int home_one_score) {
        this.home_one_score = home_one_score;
    }

    public int getHome_two_score() {
        return home_two_score;
    }

    public void setHome_two_score(int home_two_score) {
        this.home_two_score = home_two_score;
    }

    public int getHome_three_score() {
        return home_three_score;
    }

    public void setHome_three_score(int home_three_score) {
        this.home_three_score = home_three_score;
    }

    public int getHome_four_score() {
        return home_four_score;
    }

    public void setHome_four_score(int home_four_score) {
        this.home_four_score = home_four_score;
    }

    public int getAway_one_score() {
        return away_one_score;
    }

    public void setAway_one_score(int away_one_score) {
        this.away_one_score = away_one_score;
    }

    public int getAway_two_score() {
        return away_two_score;
    }

    public void setAway_two_score(int away_two_score) {
        this.away_two_score = away_two_score;
    }

    public int getAway_three_score() {
        return away_three_score;
    }

    public void setAway_three_score(int away_three_score) {
        this.away_three_score = away_three_score;
    }

    public int getAway_four_score() {
        return away_four_score;
    }

    public void setAway_four_score(int away_four_score) {
        this.away_four_score = away_four_score;
    }

    public int getSet_num() {
        return set_num;
    }

    public void setSet_num(int set_num) {
        this.set_num = set_num;
    }

    public int getHome_set_score() {
        return home_set_score;
    }

    public void setHome_set_score(int home_set_score) {
        this.home_set_score = home_set_score;
    }

    public int getAway_set_score() {
        return away_set_score;
    }

    public void setAway_set_score(int away_set_score) {
        this.away_set_score = away_set_score;
    }
}
