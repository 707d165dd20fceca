/*
 * Read-only pair: an int pay-password flag and a coin count kept as text.
 */
package cn.sollator.com.kit.bean;

public class PayPasswordStatusData {
    private int paypwd;
    private String coin_num;

    public int getPaypwd() {
        return paypwd;
    }

    public String getCoin_num() {
        return coin_num;
    }
}
