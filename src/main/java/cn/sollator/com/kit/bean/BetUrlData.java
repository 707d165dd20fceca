/*
 * Wraps a single private bet URL string behind a getter and setter.
 */
package cn.sollator.com.kit.bean;

public class BetUrlData {
    private String betUrl;

    public String getBetUrl() {
        return betUrl;
    }

    public void setBetUrl(String betUrl) {
        this.betUrl = betUrl;
    }
}
