/*
 * One lineup entry: player name, logo, a settable shirt number, and a pair of float coordinates.
 */
package cn.sollator.com.kit.bean;

public class FormationLineup {
    private String player_name;
    private String player_logo;
    private String shirt_number;
    /**
     * x and y are floats with no range check here. Their scale is whatever the supplier gives, and
     * both default to 0.0 when absent.
     */
    private float x_coordinate;
    private float y_coordinate;

    public String getPlayer_name() {
        return player_name;
    }

    public String getPlayer_logo() {
        return player_logo;
    }

    public String getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(String shirt_number) {
        this.shirt_number = shirt_number;
    }

    public float getX_coordinate() {
        return x_coordinate;
    }

    public float getY_coordinate() {
        return y_coordinate;
    }
}
