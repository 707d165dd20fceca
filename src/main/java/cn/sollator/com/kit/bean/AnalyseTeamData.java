/*
 * Holds one basketball team's standing within its conference: rank, home and away win/loss counts,
 * last-ten record, streak and a win rate. It does not extend CommData and carries no content-type
 * tag, unlike the tagged blocks beside it.
 */
package cn.sollator.com.kit.bean;

public class AnalyseTeamData {
    String nba_name;	//	String	否	阵营名称(东部/西部)
    int position;	//	Int32	否	排名
    int home_win;	//	Int32	否	主场胜
    int home_loss;	//	Int32	否	主场负
    int away_win;	//	Int32	否	客场胜
    int away_loss;	//	Int32	否	客场负
    /**
     * Last-ten wins and losses are separate counts; for example 7 and 3 give a 7-3 record. Nothing
     * here checks that they sum to ten.
     */
    int win_last_ten;	//Int32	否	最近10场胜
    int loss_last_ten;	//Int32	否	最近10场负
    int streaks;	//	Int32	否	连续胜
    /**
     * Kept as a String, so it is displayed as sent and not recomputed from home_win and home_loss.
     */
    String win_rate;	//	String	否	主场胜率

    public String getWin_rate() {
        return win_rate;
    }

    public void setWin_rate(String win_rate) {
        this.win_rate = win_rate;
    }

    public int getStreaks() {
        return streaks;
    }

    public void setStreaks(int streaks) {
        this.streaks = streaks;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getNba_name() {
        return nba_name;
    }

    public void setNba_name(String nba_name) {
        this.nba_name = nba_name;
    }
}
