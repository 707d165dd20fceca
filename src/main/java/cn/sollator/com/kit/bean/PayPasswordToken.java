/*
 * Read-only holder for a single pay token string, with no setter.
 */
package cn.sollator.com.kit.bean;

public class PayPasswordToken {
    private String pay_token;

    public String getPay_token() {
        return pay_token;
    }
}
