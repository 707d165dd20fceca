/*
 * Holds one team's row in a win-rate ranking: overall, home and away win/loss counts, last-ten
 * results, a streak, averages, and display fields such as team name and logo. It only stores
 * values. No method derives one field from another, so each setter changes only its own field. The
 * class extends CommData and carries CommContentTag type 100, where EventItemData uses 5.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class CompetitionWinRateRankingItemData extends CommData {
    /**
     * The fields are package-private, so code in this package can read or write them without going
     * through the accessors.
     */
    int id;
    int sport_id;
    int season_id;
    /**
     * Nothing ties total to win and loss: a row set to win 10 and loss 5 keeps whatever total it
     * was given, not 15.
     */
    int total;
    int win;
    int loss;
    int group;
    int position;
    String ranking_name;
    String note_zh;
    /**
     * The home and away splits are stored separately and are not checked against the overall
     * counts.
     */
    int home_total;
    int home_win;
    int home_loss;
    int away_total;
    int away_win;
    int away_loss;
    /**
     * Rates, games-back and averages are stored as strings, so sorting or arithmetic on them needs
     * parsing first; win_rate is not recomputed when win or total change.
     */
    String win_rate;
    String game_back;
    String points_avg;
    String points_against_avg;
    String diff_avg;
    /**
     * The last-ten counts are independent of win and loss; for example, 7 and 3 here say nothing
     * about the overall totals.
     */
    int win_last_ten;
    int loss_last_ten;
    /**
     * color_type and streaks are bare ints, and no range is checked here.
     */
    int color_type;
    int streaks;

    String team_name;
    String logo;

    /**
     * This is a String, while CompetitionScoreRankingData stores event_id as an int, so matching
     * rows to that response needs a conversion.
     */
    String event_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSport_id() {
        return sport_id;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public int getSeason_id() {
        return season_id;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public int getTotal() {
        return total;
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

    public int getLoss() {
        return loss;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRanking_name() {
        return ranking_name;
    }

    public void setRanking_name(String ranking_name) {
        this.ranking_name = ranking_name;
    }

    public String getNote_zh() {
        return note_zh;
    }

    public void setNote_zh(String note_zh) {
        this.note_zh = note_zh;
    }

    public int getHome_total() {
        return home_total;
    }

    public void setHome_total(int home_total) {
        this.home_total = home_total;
    }

    public int getHome_win() {
        return home_win;
    }

    public void setHome_win(int home_win) {
        this.home_win = home_win;
    }

    public int getHome_loss() {
        return home_loss;
    }

    public void setHome_loss(int home_loss) {
        this.home_loss = home_loss;
    }

    public int getAway_total() {
        return away_total;
    }

    public void setAway_total(int away_total) {
        this.away_total = away_total;
    }

    public int getAway_win() {
        return away_win;
    }

    public void setAway_win(int away_win) {
        this.away_win = away_win;
    }

    public int getAway_loss() {
        return away_loss;
    }

    public void setAway_loss(int away_loss) {
        this.away_loss = away_loss;
    }

    public String getWin_rate() {
        return win_rate;
    }

    public void setWin_rate(String win_rate) {
        this.win_rate = win_rate;
    }

    public String getGame_back() {
        return game_back;
    }

    public void setGame_back(String game_back) {
        this.game_back = game_back;
    }

    public String getPoints_avg() {
        return points_avg;
    }

    public void setPoints_avg(String points_avg) {
        this.points_avg = points_avg;
    }

    public String getPoints_against_avg() {
        return points_against_avg;
    }

    public void setPoints_against_avg(String points_against_avg) {
        this.points_against_avg = points_against_avg;
    }

    public String getDiff_avg() {
        return diff_avg;
    }

    public void setDiff_avg(String diff_avg) {
        this.diff_avg = diff_avg;
    }

    public int getWin_last_ten() {
        return win_last_ten;
    }

    public void setWin_last_ten(int win_last_ten) {
        this.win_last_ten = win_last_ten;
    }

    public int getLoss_last_ten() {
        return loss_last_ten;
    }

    public void setLoss_last_ten(int loss_last_ten) {
        this.loss_last_ten = loss_last_ten;
    }

    public int getStreaks() {
        return streaks;
    }

    public void setStreaks(int streaks) {
        this.streaks = streaks;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getColor_type() {
        return color_type;
    }

    public void setColor_type(int color_type) {
        this.color_type = color_type;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
}
