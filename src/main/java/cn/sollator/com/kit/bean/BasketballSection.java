/*
 * Holds per-quarter basketball scores for both teams, four quarters plus one overtime figure each.
 * It extends CommData but carries no content-type tag. Every field is a plain int with a getter
 * and setter, so no totals are derived here.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

public class BasketballSection extends CommData {
    /**
     * Fields run in a home block, then an away block. Each home_X_score has an away_X_score
     * partner for the same period.
     */
    int home_one_score;//	Int32	是	主队第一节
    int home_two_score;//	Int32	是	主队第二节
    int home_three_score;//	Int32	是	主队第三节
    int home_four_score;//	Int32	是	主队第四节
    /**
     * There is a single overtime figure per team, so several overtime periods cannot be told apart
     * here.
     */
    int home_over_score;//	Int32	是	加时
    int away_one_score;//	Int32	是	客队第一节
    int away_two_score;//	Int32	是	客队第二节
    int away_three_score;//	Int32	是	客队第三节
    int away_four_score;//	Int32	是	客队第四节
    /**
     * Java starts every field at 0, so a period with no score set reads as 0 rather than as
     * missing.
     */
    int away_over_score;//	Int32	是	加时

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

    public int getHome_over_score() {
        return home_over_score;
    }

    public void setHome_over_score(int home_over_score) {
        this.home_over_score = home_over_score;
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

    public int getAway_over_score() {
        return away_over_score;
    }

    public void setAway_over_score(int away_over_score) {
        this.away_over_score = away_over_score;
    }
}
