/*
 * Shows a payment-password prompt for an amount against a balance, and trades the typed password
 * for a pay token. initView has to run first to find and wire the views. showDialog then fills
 * them and chooses between an insufficient-funds state, which hides the input, and a
 * password-input state. When PasswordInputView reports a finished entry, the password goes out in
 * a patch request, and the token that comes back is passed to the listener taken from the shown
 * data.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.PayPasswordDialogData;
import cn.sollator.com.kit.bean.PayPasswordToken;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.NumberUtils;

import java.util.HashMap;

public class PayPasswordDialog extends DialogBase implements View.OnClickListener, PasswordInputView.InputListener {
    private PasswordInputView mPasswordEditText;
    /**
     * Set from the data on each showDialog call. It receives the pay token only after a successful
     * request, and stays null if the dialog was never shown with data.
     */
    private SucceedCallBackListener<String> tokenListener;
    private TextView mTvMoney;
    private TextView mTvBalance;
    private TextView tvFindPayPassword;
    private TextView tvTitle;

    public PayPasswordDialog(ActivityIntentInterface ctrl) {
        super(ctrl, R.style.SignInDialog);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_pay_password);
        // Back presses and outside touches do not close the dialog, so it is dismissed through
        // onClick or a successful token request.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        mTvMoney = findViewById(R.id.tv_money);
        mTvBalance = findViewById(R.id.tv_balance);
        mPasswordEditText = findViewById(R.id.passwordEditText);
        mPasswordEditText.setInputListener(this);
        tvFindPayPassword = findViewById(R.id.tv_find_pay_password);
        tvFindPayPassword.setOnClickListener(this);
    }

    /**
     * Null data leaves the dialog hidden and unchanged, and the same instance is returned either
     * way so calls can be chained. Both amounts are compared as ints after conversion. For money
     * "50" and balance "30", 50 > 30 selects the red insufficient-funds state with the password
     * field and recovery link hidden. Equal values select the input state, because only a strictly
     * larger amount counts as insufficient.
     */
    public PayPasswordDialog showDialog(PayPasswordDialogData data) {
        if (data != null) {
            tokenListener = data.tokenListener;
            mTvMoney.setText(data.money);
            mTvBalance.setText(data.balance);
            int money = NumberUtils.stringToInt(data.money);
            int balance = NumberUtils.stringToInt(data.balance);
            if (money > balance) {
                tvTitle.setTextColor(0xFFFB725B);
                mTvBalance.setTextColor(0xFFFB725B);
                tvTitle.setText(UIUtils.getString(R.string.insufficient_funds_please_check));
                tvTitle.setTextSize(13);
                tvFindPayPassword.setVisibility(View.GONE);
                mPasswordEditText.setVisibility(View.GONE);
            } else {
                tvTitle.setTextColor(0xFF333333);
                mTvBalance.setTextColor(0xFF666666);
                tvTitle.setTextSize(15);
                tvTitle.setText(UIUtils.getString(R.string.please_input_pay_password));
                tvFindPayPassword.setVisibility(View.VISIBLE);
                mPasswordEditText.setVisibility(View.VISIBLE);
                KeyBoardUtils.setEditTextState(mPasswordEditText);
            }
            super.show();
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses the dialog. The recovery link also opens the password change
        // screen with type "2" before that happens.
        int i = v.getId();
        if (i == R.id.tv_find_pay_password) {
            //找回支付密码
            getCtrl().startClass(R.string.ChangePayPasswordActivity, IntentUtils.getHashObj(new String[]{"type", "2"}));
        }
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * PasswordInputView calls this once the full password has been entered.
     */
    @Override
    public void onInputCompleted(String password) {
        getPayToken(password);
    }

    /**
     * Shows the controller's non-cancelable progress dialog first. The failure path closes it
     * again and clears the field so the user can type the password again.
     */
    private void getPayToken(String paypwd) {
        getCtrl().showDialog("", false, false);
        HashMap<String,Object> params = new HashMap<>();
        BaseNetUtil.putStringParams(params,"paypwd",paypwd);
        AppService.Instance().commonPatchRequest(AppService.GET_PAY_PASSWORD_TOKEN, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                // A token counts only if parsing succeeds and its pay_token is non-empty.
                // Otherwise the progress dialog is closed and this dialog stays open.
                PayPasswordToken token = HandlerJsonUtils.handlerJson(obj.toString(), PayPasswordToken.class);
                if (token != null && CommonUtils.StringNotNull(token.getPay_token())) {
                    String pay_token = token.getPay_token();
                    if (tokenListener != null) {
                        // The listener gets the token before the keyboard is hidden and the dialog
                        // dismissed.
                        tokenListener.succeedCallBack(pay_token);
                        if (mPasswordEditText != null) {
                            KeyBoardUtils.hideInput(getCtrl().getActivity(), mPasswordEditText);
                        }
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                } else {
                    toast("");
                    getCtrl().closeDialog();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // The server message is shown as is, and the password field is emptied so the next
                // complete entry triggers a new request.
                toast(msg);
                if (mPasswordEditText != null) {
                    mPasswordEditText.setText("");
                }
                getCtrl().closeDialog();
            }
        });
    }
}
