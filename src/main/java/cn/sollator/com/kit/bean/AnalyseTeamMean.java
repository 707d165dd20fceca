/*
 * Read-only team statistics: matches, points, rebounds, assists, blocks and steals as ints. The
 * field goal, three-pointer and free-throw accuracy values are strings, returned exactly as
 * received and never parsed here.
 */
package cn.sollator.com.kit.bean;

public class AnalyseTeamMean {
    private int matches;
    private int points;
    private int rebounds;
    private int assists;
    private int blocks;
    private int steals;
    private String field_goals_accuracy;
    private String three_pointers_accuracy;
    private String free_throws_accuracy;

    public int getMatches() {
        return matches;
    }

    public int getPoints() {
        return points;
    }

    public int getRebounds() {
        return rebounds;
    }

    public int getAssists() {
        return assists;
    }

    public int getBlocks() {
        return blocks;
    }

    public int getSteals() {
        return steals;
    }

    public String getField_goals_accuracy() {
        return field_goals_accuracy;
    }

    public String getThree_pointers_accuracy() {
        return three_pointers_accuracy;
    }

    public String getFree_throws_accuracy() {
        return free_throws_accuracy;
    }
}
