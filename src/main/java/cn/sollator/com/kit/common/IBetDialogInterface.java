/*
 * Operations a host provides for the betting dialog: show it by status code, close it, refresh its
 * content, and start a re-login with a result callback.
 */
package cn.sollator.com.kit.common;

import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

/**
 * 该接口定义投注弹出框相关逻辑
 */

public interface IBetDialogInterface {
    void closeBetDialog(boolean reindex);

    void refreshBet();

    void showBetDialog(int status);

    void reLogin(boolean isAutoLogin, boolean isDoTokenSuccess, SucceedCallBackListener<Boolean> autoLoginSuccess);
}
