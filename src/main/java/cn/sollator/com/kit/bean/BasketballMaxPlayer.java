/*
 * Read-only bean for one basketball player's name, logo and shirt number, with point, rebound and
 * assist totals. Nothing here assigns the fields, so any left unfilled stay null or 0.
 */
package cn.sollator.com.kit.bean;

public class BasketballMaxPlayer {
    private String name_zh;
    private String logo;
    private String shirt_number;
    private int points;
    private int rebounds;
    private int assists;

    public String getName_zh() {
        return name_zh;
    }

    public String getLogo() {
        return logo;
    }

    public String getShirt_number() {
        return shirt_number;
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
}
