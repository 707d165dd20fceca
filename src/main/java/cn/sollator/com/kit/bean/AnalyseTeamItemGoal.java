/*
 * Per-team record with a settable name and logo and six read-only int counters, one through six.
 * Nothing in this class fills those counters.
 */
package cn.sollator.com.kit.bean;

public class AnalyseTeamItemGoal {
    private String teamName;
    private String teamLogo;
    private int one;
    private int two;
    private int three;
    private int four;
    private int five;
    private int six;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public int getOne() {
        return one;
    }

    public int getTwo() {
        return two;
    }

    public int getThree() {
        return three;
    }

    public int getFour() {
        return four;
    }

    public int getFive() {
        return five;
    }

    public int getSix() {
        return six;
    }
}
