/*
 * Holds side-by-side match statistics for a home and an away team, each stat stored as a pair of
 * ints such as home_attack and away_attack, plus the two team names. It extends CommData and is
 * tagged with content type 15. The class only stores and returns values: it does no arithmetic and
 * checks no ranges.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 15)
public class TechnologyData extends CommData {
    /**
     * The names are the only reference fields, and they stay null, not empty, when never set.
     */
    String home_name;
    String away_name;
    /**
     * Every stat has a home_ and an away_ field with the same suffix. Add both when adding a stat
     * so the paired getters and setters stay symmetric.
     */
    int home_attack;
    int away_attack;
    int home_danger_attack;
    int away_danger_attack;
    /**
     * Stored as an int, so a possession share can only be a whole number. Nothing here makes the
     * home and away values add up to any total.
     */
    int home_ball_control_rate;
    int away_ball_control_rate;
    int home_shoot_right;
    int away_shoot_right;
    int home_deflection;
    int away_deflection;
    int home_corner_kick;
    int away_corner_kick;
    /**
     * Card counts follow the same pattern. A count that is never set stays 0, which cannot be told
     * apart from a real count of zero.
     */
    int home_yellow_card;
    int away_yellow_card;
    int home_red_card;
    int away_red_card;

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

    public int getHome_attack() {
        return home_attack;
    }

    public void setHome_attack(int home_attack) {
        this.home_attack = home_attack;
    }

    public int getAway_attack() {
        return away_attack;
    }

    public void setAway_attack(int away_attack) {
        this.away_attack = away_attack;
    }

    public int getHome_danger_attack() {
        return home_danger_attack;
    }

    public void setHome_danger_attack(int home_danger_attack) {
        this.home_danger_attack = home_danger_attack;
    }

    public int getAway_danger_attack() {
        return away_danger_attack;
    }

    public void setAway_danger_attack(int away_danger_attack) {
        this.away_danger_attack = away_danger_attack;
    }

    public int getHome_ball_control_rate() {
        return home_ball_control_rate;
    }

    public void setHome_ball_control_rate(int home_ball_control_rate) {
        this.home_ball_control_rate = home_ball_control_rate;
    }

    public int getAway_ball_control_rate() {
        return away_ball_control_rate;
    }

    public void setAway_ball_control_rate(int away_ball_control_rate) {
        this.away_ball_control_rate = away_ball_control_rate;
    }

    public int getHome_shoot_right() {
        return home_shoot_right;
    }

    public void setHome_shoot_right(int home_shoot_right) {
        this.home_shoot_right = home_shoot_right;
    }

    public int getAway_shoot_right() {
        return away_shoot_right;
    }

    public void setAway_shoot_right(int away_shoot_right) {
        this.away_shoot_right = away_shoot_right;
    }

    public int getHome_deflection() {
        return home_deflection;
    }

    public void setHome_deflection(int home_deflection) {
        this.home_deflection = home_deflection;
    }

    public int getAway_deflection() {
        return away_deflection;
    }

    public void setAway_deflection(int away_deflection) {
        this.away_deflection = away_deflection;
    }

    public int getHome_corner_kick() {
        return home_corner_kick;
    }

    public void setHome_corner_kick(int home_corner_kick) {
        this.home_corner_kick = home_corner_kick;
    }

    public int getAway_corner_kick() {
        return away_corner_kick;
    }

    public void setAway_corner_kick(int away_corner_kick) {
        this.away_corner_kick = away_corner_kick;
    }

    public int getHome_yellow_card() {
        return home_yellow_card;
    }

    public void setHome_yellow_card(int home_yellow_card) {
        this.home_yellow_card = home_yellow_card;
    }

    public int getAway_yellow_card() {
        return away_yellow_card;
    }

    public void setAway_yellow_card(int away_yellow_card) {
        this.away_yellow_card = away_yellow_card;
    }

    public int getHome_red_card() {
        return home_red_card;
    }

    public void setHome_red_card(int home_red_card) {
        this.home_red_card = home_red_card;
    }

    public int getAway_red_card() {
        return away_red_card;
    }

    public void setAway_red_card(int away_red_card) {
        this.away_red_card = away_red_card;
    }
}
