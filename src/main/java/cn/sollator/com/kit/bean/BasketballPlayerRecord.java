/*
 * Per-player basketball box-score row built on CommData. It holds a name, a substitute int, a
 * duration string, and shooting, rebound, assist, steal, block, turnover and foul counts. Every
 * stat field has only a getter, so it keeps its Java default unless it is filled reflectively.
 * backgroundColor is the one field with a setter.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

/**
 * Shares CommContentTag type 100 with several other row beans in this package, so the tag value
 * alone does not tell these classes apart.
 */
@CommContentTag(type = 100)
public class BasketballPlayerRecord extends CommData {
    private String name_zh;
    private int substitute;
    private String duration;
    private int points;
    /**
     * Scored and total counts are separate ints and no percentage is stored. A caller that divides
     * scored by total must handle a total of 0.
     */
    private int field_goals_scored;
    private int field_goals_total;
    private int three_pointers_scored;
    private int three_pointers_total;
    private int free_throws_scored;
    private int free_throws_total;
    /**
     * Offensive, defensive and combined rebounds are stored independently, and nothing here checks
     * that rebounds equals the sum of the other two.
     */
    private int offensive_rebounds;
    private int defensive_rebounds;
    private int rebounds;
    private int assists;
    private int steals;
    private int blocks;
    private int turnovers;
    private int foul;
    /**
     * The only field with a setter; it holds 0 until setBackgroundColor is called.
     */
    private int backgroundColor;

    public String getName_zh() {
        return name_zh;
    }

    public int getSubstitute() {
        return substitute;
    }

    public String getDuration() {
        return duration;
    }

    public int getPoints() {
        return points;
    }

    public int getField_goals_scored() {
        return field_goals_scored;
    }

    public int getField_goals_total() {
        return field_goals_total;
    }

    public int getThree_pointers_scored() {
        return three_pointers_scored;
    }

    public int getThree_pointers_total() {
        return three_pointers_total;
    }

    public int getFree_throws_scored() {
        return free_throws_scored;
    }

    public int getFree_throws_total() {
        return free_throws_total;
    }

    public int getOffensive_rebounds() {
        return offensive_rebounds;
    }

    public int getDefensive_rebounds() {
        return defensive_rebounds;
    }

    public int getRebounds() {
        return rebounds;
    }

    public int getAssists() {
        return assists;
    }

    public int getSteals() {
        return steals;
    }

    public int getBlocks() {
        return blocks;
    }

    public int getTurnovers() {
        return turnovers;
    }

    public int getFoul() {
        return foul;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
