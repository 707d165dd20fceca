/*
 * Wraps one int flag and exposes it only as a boolean.
 */
package cn.sollator.com.kit.bean;

public class HighAccountData {
    private int high_account;

    public HighAccountData() {

    }

    public HighAccountData(int high_account) {
        this.high_account = high_account;
    }

    /**
     * True only for exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isHighAccount() {
        return high_account == 1;
    }

    public void setHigh_account(int high_account) {
        this.high_account = high_account;
    }
}
