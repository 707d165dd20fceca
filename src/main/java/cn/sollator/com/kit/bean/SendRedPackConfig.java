/*
 * Holds five coin limits and counts for sending red packs, each a plain int with a getter and
 * setter. Nothing here checks them against each other, for example min_coin against max_coin. The
 * sample values in the class comment reach 500000, well inside int's 2147483647 limit.
 */
package cn.sollator.com.kit.bean;

public class SendRedPackConfig {

    /**
     * min_coin : 10
     * max_coin : 10000
     * red_num : 500
     * today_max_coin : 500000
     * use_money : 50000
     */

    private int min_coin;
    private int max_coin;
    private int red_num;
    private int today_max_coin;
    private int use_money;

    public int getMin_coin() {
        return min_coin;
    }

    public void setMin_coin(int min_coin) {
        this.min_coin = min_coin;
    }

    public int getMax_coin() {
        return max_coin;
    }

    public void setMax_coin(int max_coin) {
        this.max_coin = max_coin;
    }

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public int getToday_max_coin() {
        return today_max_coin;
    }

    public void setToday_max_coin(int today_max_coin) {
        this.today_max_coin = today_max_coin;
    }

    public int getUse_money() {
        return use_money;
    }

    public void setUse_money(int use_money) {
        this.use_money = use_money;
    }
}
