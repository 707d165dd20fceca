/*
 * Event holding, in a public field, the BettingUserData for a completed betting login.
 */
package cn.sollator.com.kit.bean;

public class BetLoginSuccessEvent implements Cloneable {

    public BettingUserData data;

}
