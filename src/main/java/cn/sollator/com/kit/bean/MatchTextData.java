/*
 * Wraps one string that is set in the constructor and read through getData.
 */
package cn.sollator.com.kit.bean;

public class MatchTextData {
    private String data;

    public MatchTextData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
