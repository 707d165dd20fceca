/*
 * Read-only team standings record with three parallel sets of the same nine-stat pattern: overall,
 * home only and away only. Each set has position, games played, wins, draws, losses, goals, goals
 * against and points. The overall set is the only one whose fields have no prefix, and team_id
 * links the record to a team.
 */
package cn.sollator.com.kit.bean;

public class AnalyseTeamRanking {
    private String team_id;
    /**
     * These overall stats have no prefix. The home_ and away_ groups below repeat the same stats
     * in the same order.
     */
    private int position;
    private int total;
    private int win;
    private int draw;
    private int loss;
    private int goals;
    private int goals_against;
    private int points;
    /**
     * Home-only stats start here and run through home_points.
     */
    private int home_position;
    private int home_total;
    private int home_win;
    private int home_draw;
    private int home_loss;
    private int home_goals;
    private int home_goals_against;
    private int home_points;
    /**
     * Away-only stats start here and run through away_points.
     */
    private int away_position;
    private int away_total;
    private int away_win;
    private int away_draw;
    private int away_loss;
    private int away_goals;
    private int away_goals_against;
    private int away_points;

    public String getTeam_id() {
        return team_id;
    }

    public int getPosition() {
        return position;
    }

    public int getTotal() {
        return total;
    }

    public int getWin() {
        return win;
    }

    public int getDraw() {
        return draw;
    }

    public int getLoss() {
        return loss;
    }

    public int getGoals() {
        return goals;
    }

    public int getGoals_against() {
        return goals_against;
    }

    public int getPoints() {
        return points;
    }

    public int getHome_position() {
        return home_position;
    }

    public int getHome_total() {
        return home_total;
    }

    public int getHome_win() {
        return home_win;
    }

    public int getHome_draw() {
        return home_draw;
    }

    public int getHome_loss() {
        return home_loss;
    }

    public int getHome_goals() {
        return home_goals;
    }

    public int getHome_goals_against() {
        return home_goals_against;
    }

    public int getHome_points() {
        return home_points;
    }

    public int getAway_position() {
        return away_position;
    }

    public int getAway_total() {
        return away_total;
    }

    public int getAway_win() {
        return away_win;
    }

    public int getAway_draw() {
        return away_draw;
    }

    public int getAway_loss() {
        return away_loss;
    }

    public int getAway_goals() {
        return away_goals;
    }

    public int getAway_goals_against() {
        return away_goals_against;
    }

    public int getAway_points() {
        return away_points;
    }
}
