/*
 * Holds a basketball game's technical stats for both teams: fouls, three- and two-point counts,
 * free throws, free-throw percentage and remaining timeouts. It extends CommData without a
 * content-type tag and only stores values; the percentages are not computed from the counts.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

public class BasketballTechnology extends CommData {
    /**
     * Stats come in home/away pairs, with each home field followed directly by its away
     * counterpart.
     */
    int home_foul;//	Int32	是	主队犯规
    int away_foul;//	Int32	是	客队犯规
    int home_three_points;//	Int32	是	主队三分
    int away_three_points;//	Int32	是	客队三分
    int home_two_points;//	Int32	是	主队两分
    int away_two_points;//	Int32	是	客队两分
    /**
     * Free throws are a count; the percentages below are separate float fields.
     */
    int home_free_throw;//	Int32	是	主队罚球
    int away_free_throw;//	Int32	是	客队罚球
    /**
     * These are the only float fields here. The scale (0.85 or 85) is not fixed by this class, so
     * readers must use the same scale the sender uses.
     */
    float home_free_throw_percentage;//	Float32	是	主队罚球命中率
    float away_free_throw_percentage;//	Float32	是	客队罚球命中率
    /**
     * An unset field reads 0, the same value as no timeouts left.
     */
    int home_remaining_pauses;//	Int32	是	主队剩余暂停次数
    int away_remaining_pauses;//	Int32	是	客队剩余暂停次数

    public int getHome_foul() {
        return home_foul;
    }

    public void setHome_foul(int home_foul) {
        this.home_foul = home_foul;
    }

    public int getAway_foul() {
        return away_foul;
    }

    public void setAway_foul(int away_foul) {
        this.away_foul = away_foul;
    }

    public int getHome_three_points() {
        return home_three_points;
    }

    public void setHome_three_points(int home_three_points) {
        this.home_three_points = home_three_points;
    }

    public int getAway_three_points() {
        return away_three_points;
    }

    public void setAway_three_points(int away_three_points) {
        this.away_three_points = away_three_points;
    }

    public int getHome_two_points() {
        return home_two_points;
    }

    public void setHome_two_points(int home_two_points) {
        this.home_two_points = home_two_points;
    }

    public int getAway_two_points() {
        return away_two_points;
    }

    public void setAway_two_points(int away_two_points) {
        this.away_two_points = away_two_points;
    }

    public int getHome_free_throw() {
        return home_free_throw;
    }

    public void setHome_free_throw(int home_free_throw) {
        this.home_free_throw = home_free_throw;
    }

    public int getAway_free_throw() {
        return away_free_throw;
    }

    public void setAway_free_throw(int away_free_throw) {
        this.away_free_throw = away_free_throw;
    }

    /**
     * Returns the float unchanged, with no rounding or formatting.
     */
    public float getHome_free_throw_percentage() {
        return home_free_throw_percentage;
    }

    public void setHome_free_throw_percentage(float home_free_throw_percentage) {
        this.home_free_throw_percentage = home_free_throw_percentage;
    }

    public float getAway_free_throw_percentage() {
        return away_free_throw_percentage;
    }

    public void setAway_free_throw_percentage(float away_free_throw_percentage) {
        this.away_free_throw_percentage = away_free_throw_percentage;
    }

    public int getHome_remaining_pauses() {
        return home_remaining_pauses;
    }

    public void setHome_remaining_pauses(int home_remaining_pauses) {
        this.home_remaining_pauses = home_remaining_pauses;
    }

    public int getAway_remaining_pauses() {
        return away_remaining_pauses;
    }

    public void setAway_remaining_pauses(int away_remaining_pauses) {
        this.away_remaining_pauses = away_remaining_pauses;
    }
}
