/*
 * Event carrying whether to go to the login screen, whether to show a toast, and an error message.
 */
package cn.sollator.com.kit.events;

/**
 * token 过期（退出登录）事件
 */
public class TokenTimeOutEvent {
    private boolean goToLogin;
    /**
     * Starts true, so the two-argument constructor always shows a toast.
     */
    private boolean showToast = true;
    public String errorMsg;

    public TokenTimeOutEvent(boolean goToLogin, String errorMsg) {
        this.goToLogin = goToLogin;
        this.errorMsg = errorMsg;
    }

    public TokenTimeOutEvent(boolean goToLogin, boolean showToast, String errorMsg) {
        // Delegates first so goToLogin and errorMsg are set, then overrides showToast.
        this(goToLogin, errorMsg);
        this.showToast = showToast;
    }

    public boolean isGoToLogin() {
        return goToLogin;
    }

    public boolean isShowToast() {
        return showToast;
    }
}
