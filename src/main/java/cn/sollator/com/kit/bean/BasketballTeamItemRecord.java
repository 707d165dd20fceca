/*
 * Team-level basketball totals for points, rebounds, assists, blocks, steals and turnovers. The
 * class has no setters or constructor, so each value stays 0 unless it is filled reflectively.
 */
package cn.sollator.com.kit.bean;

public class BasketballTeamItemRecord {
    private int points;
    private int rebounds;
    private int assists;
    private int blocks;
    private int steals;
    private int turnovers;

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

    public int getTurnovers() {
        return turnovers;
    }
}
