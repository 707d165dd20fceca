/*
 * Read-only pair of an int code and a double coin amount.
 */
package cn.sollator.com.kit.bean;

public class RedPackMoney {
    private int code;
    private double coin_num;

    public int getCode() {
        return code;
    }

    public double getCoin_num() {
        return coin_num;
    }
}
