/*
 * One match incident row built on CommData. It holds a type and position code, a time string,
 * order and num ints, the player, outgoing player and two assist names, and home and away scores.
 * Every field is getter-only.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class IncidentItemData extends CommData {
    private int type;
    private int position;
    private String time;
    private int order;
    private int num;
    private String player_name;
    private String out_player_name;
    /**
     * The two assist names are separate fields, and each is null when absent.
     */
    private String assist1_name;
    private String assist2_name;
    /**
     * Both scores are ints, so a missing score reads as 0 and cannot be told apart from a real 0.
     */
    private int home_score;
    private int away_score;

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getTime() {
        return time;
    }

    public int getOrder() {
        return order;
    }

    public int getNum() {
        return num;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getOut_player_name() {
        return out_player_name;
    }

    public String getAssist1_name() {
        return assist1_name;
    }

    public String getAssist2_name() {
        return assist2_name;
    }

    public int getHome_score() {
        return home_score;
    }

    public int getAway_score() {
        return away_score;
    }
}
