/*
 * Has the same two fields as BetData, a switch int and a URL string, but private. This class
 * attaches no meaning to the switch values.
 */
package cn.sollator.com.kit.bean;

public class BettingButtonData {
    private int betting_switch;
    private String betting_url;

    public int getBetting_switch() {
        return betting_switch;
    }

    public void setBetting_switch(int betting_switch) {
        this.betting_switch = betting_switch;
    }

    public String getBetting_url() {
        return betting_url;
    }

    public void setBetting_url(String betting_url) {
        this.betting_url = betting_url;
    }
}
