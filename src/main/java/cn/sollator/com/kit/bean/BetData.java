/*
 * Pairs a switch int with a link string for the bet button. The fields are package-private, unlike
 * the private ones in BettingButtonData.
 */
package cn.sollator.com.kit.bean;

public class BetData {
    int betting_switch;//是否显示下注按钮
    String betting_url;//下注按钮点击跳转地址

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
