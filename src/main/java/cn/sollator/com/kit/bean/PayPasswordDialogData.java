/*
 * Bundles an amount, a balance and a String callback for a pay-password dialog; all three fields
 * are public and can be reassigned.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

public class PayPasswordDialogData {
    public String money;
    public String balance;
    public SucceedCallBackListener<String> tokenListener;

    public PayPasswordDialogData(String money, String balance, SucceedCallBackListener<String> tokenListener) {
        this.money = money;
        this.balance = balance;
        this.tokenListener = tokenListener;
    }
}
