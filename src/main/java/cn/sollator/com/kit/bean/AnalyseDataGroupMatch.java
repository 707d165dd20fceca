/*
 * One row of a group standings table, registered as CommData content type 20 through
 * CommContentTag. It holds the team name, position, played, won, drawn and lost counts, goals for
 * and against, and points. It also carries the group it belongs to and a background color for
 * rendering. Each field has a setter, so a row can be built in code as well as deserialized.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 20)
public class AnalyseDataGroupMatch extends CommData {
    private String name_zh;
    private int position;
    /**
     * total has a setter but no getter in this class.
     */
    private int total;
    private int win;
    private int draw;
    private int loss;
    private int goals;
    private int goals_against;
    private int points;
    private int group;
    /**
     * An int color value applied to the row as stored. Nothing here chooses it.
     */
    private int backgroundColor;

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public int getDraw() {
        return draw;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public int getLoss() {
        return loss;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getGoals_against() {
        return goals_against;
    }

    public void setGoals_against(int goals_against) {
        this.goals_against = goals_against;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
