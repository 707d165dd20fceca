/*
 * Drives login by phone number and SMS code. Both input fields report to onTextChanged, which
 * copies their trimmed text into mPhone and mPassword and calls checkInput to enable or disable
 * the two buttons. A successful code request starts a countdown on the send button. Login posts
 * the phone, the code and some stored values, then chains the IM login and bindImId before it
 * saves the session and runs handleCallback. callbackUrl, read by initParams from the URL params
 * or the intent, decides whether another screen opens before this one finishes.
 */
package cn.sollator.com.app.login;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.WfcNotificationManager;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.base.ActivityPresent;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.base.ClientInfo;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.UserData;
import cn.sollator.com.kit.common.BetWebFragment;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.CountDownButtonHelper;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyActivityManager;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.CleanEditTextView;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 */
public class SMSLoginActivity extends RRActivity implements TextWatcher, TextView.OnEditorActionListener {
    /**
     * Used as the prefix of the log line written in onNewIntent.
     */
    String TAG = "SMSLoginActivity";
    @BindView(R.id.edit_phone)
    CleanEditTextView editPhone;
    @BindView(R.id.edit_auth_code)
    CleanEditTextView editAuthCode;
    @BindView(R.id.tv_send_auth_code)
    Button tvSendAuthCode;
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    private String mPhone = "";
    /**
     * Holds the trimmed SMS code, not a password; checkInput wants exactly 6 characters before the
     * login button becomes clickable.
     */
    private String mPassword = "";
    /**
     * Stays null until initParams finds a callback; handleCallback only navigates when it is
     * non-empty.
     */
    private String callbackUrl;
    private CountDownButtonHelper countDownButtonHelper;

    @Override
    public void afterViews() {
        // Built before checkInput runs below and on every text change, because checkInput calls
        // isStart() on it.
        countDownButtonHelper = new CountDownButtonHelper(tvSendAuthCode, getString(R.string.send_verifiable_code), getString(R.string.resend) + "(", ("S)"), 60);
        editPhone.addTextChangedListener(this);
        editAuthCode.addTextChangedListener(this);
        // Lets the keyboard's GO action on the code field start a login, as handled in
        // onEditorAction.
        editAuthCode.setOnEditorActionListener(this);
        initParams();

        // When the countdown ends, the send button comes back only if the phone length equals the
        // phone_num_length resource, whereas checkInput tests simpleMobile instead.
        countDownButtonHelper.setOnFinishListener(() -> {
            if (CommonUtils.StringNotNull(mPhone) && mPhone.length() == UIUtils.getInteger(R.integer.phone_num_length))
                setButtonEnabled(true);
            else setButtonEnabled(false);
        });
        editAuthCode.clearFocus();
        editPhone.requestFocus();
        // With both fields empty, this leaves the send button disabled and the login button
        // unclickable.
        checkInput();

        String userAccount = SPUtil.getUserAccount();
        if (!TextUtils.isEmpty(userAccount)) {
            // The text listener is already attached, so this setText runs onTextChanged, which
            // fills mPhone and re-runs checkInput for the saved account.
            editPhone.setText(userAccount);
            editPhone.clearFocus();
        } else KeyBoardUtils.setEditTextState(editPhone, 500);

        reloadBet();
    }

    /**
     * 重载投注数据
     */
    private void reloadBet() {
        // The static token is cleared first, so a MainActivity that is still alive reloads its bet
        // data without the old token.
        BetWebFragment.betToken = "";
        // The lookup uses the simple class name and gives null when no MainActivity is held, so
        // the reload is skipped.
        MainActivity activityByName = (MainActivity) MyActivityManager.getActivityManager().getActivityByName(MainActivity.class.getSimpleName());
        if (activityByName != null) activityByName.reLoadBet();
    }

    private void initParams() {
        HashMap<String, String> urlParam = getUrlParam();
        // With no URL params at all, callbackUrl keeps its previous value and the intent extra is
        // not read.
        if (null == urlParam) return;
        if (urlParam.containsKey("callback")) callbackUrl = urlParam.get("callback");
        else {
            callbackUrl = getIntent().getStringExtra("callback");
        }
    }

    /**
     * 设置按钮为可点击 或者 不可点击
     */
    private void setButtonEnabled(boolean enabled) {
        tvSendAuthCode.setEnabled(enabled);
        Resources resources = getResources();
        // The text colour follows the enabled state, so the button looks disabled while it cannot
        // be pressed.
        tvSendAuthCode.setTextColor(enabled ? resources.getColor(R.color.black2) : resources.getColor(R.color.gray26));
    }

    /**
     * 检查手机号和密码是否输入符合规则
     */
    private void checkInput() {
        // The send button stays disabled during a running countdown even for a valid number, so
        // editing the phone cannot re-enable it early.
        if (CommonUtils.simpleMobile(mPhone) && !countDownButtonHelper.isStart()) {
            setButtonEnabled(true);
        } else setButtonEnabled(false);
        // Only styling and clickability depend on the 6-character rule; login() itself checks only
        // that the code is non-empty.
        if (CommonUtils.simpleMobile(mPhone) && !TextUtils.isEmpty(mPassword) && mPassword.length() == 6) {
            Resources resources = getResources();
            tvLogin.setBackground(resources.getDrawable(R.drawable.shape_corner5_orange));
            tvLogin.setClickable(true);
        } else {
            Resources resources = getResources();
            tvLogin.setBackground(resources.getDrawable(R.drawable.shape_corner5_orange2));
            tvLogin.setClickable(false);
        }
    }

    @OnClick({R.id.ll_root_content, R.id.tv_login, R.id.tv_send_auth_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_root_content:
                KeyBoardUtils.hideInput(this, editPhone);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_send_auth_code:
                sendAuthCode();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendAuthCode() {
        // The number is checked again here because the button can also become enabled through the
        // countdown's finish listener.
        if (!CommonUtils.simpleMobile(mPhone)) {
            toast(UIUtils.getString(R.string.input_right_phoneNum));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", mPhone);
        map.put("type", "login");//类型：登录

        showDialog();
        AppService.Instance().commonPostRequest(AppService.URL_getAuthCode, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object ret) {
                closeDialog();
                // The button is disabled right away, because the countdown only starts 1000 ms
                // later through postDelayed.
                setButtonEnabled(false);
                toast(ret.toString());
                // editAuthCode is null once the bindings are cleared, so the delayed start is
                // skipped in that case.
                if (editAuthCode != null)
                    editAuthCode.postDelayed(() -> countDownButtonHelper.start(), 1000);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                closeDialog();
                toast(errMsg);
            }
        });
    }

    @Override
    public void refresh(boolean needRefresh) {
        // Re-reads the callback so that a refreshed request picks up new params.
        initParams();
    }

    private void login() {

        // The checks run in order, each showing its own toast: empty phone, then invalid phone,
        // then empty code.
        if (!CommonUtils.StringNotNull(mPhone)) {
            toast(getString(R.string.input_phoneNum));
            return;
        }
        if (!CommonUtils.simpleMobile(mPhone)) {
            toast(getString(R.string.input_right_phoneNum));
            return;
        }
        if (!CommonUtils.StringNotNull(mPassword)) {
            toast(getString(R.string.input_verifiable_code));
            return;
        }

        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", mPhone);
        map.put("code", mPassword);
        BaseNetUtil.putStringParams(map, "channel", SPUtil.getChannel());
        BaseNetUtil.putStringParams(map, "invit_code", SPUtil.getInvitationCode());
        BaseNetUtil.putStringParams(map, "umeng_token", SPUtil.getStringValue("umeng_deviceToken"));
        AppService.Instance().commonPostRequest(AppService.URL_login, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object ret) {
                // If the screen is already closing when the reply arrives, only the dialog is
                // closed and nothing is stored.
                if (isFinishing()) {
                    closeDialog();
                    return;
                }
                UserData userData = HandlerJsonUtils.handlerJson(ret.toString(), UserData.class);
                // A non-null l marks a successful IM login; the failure branch moves to the UI
                // thread through runOnUiThread before it touches the dialog.
                AppService.Instance().LoginImService(getContext(), mPhone, userData.getLogin_app(), (l) -> {
                    if (l != null) {
                        // Read before the new session is saved, so the stored number can be
                        // compared with the account that is logging in now.
                        String phoneNum = SPUtil.getStringValue("PHONE_NUM");
                        SPUtil.setLoginSuccess(userData);
                        ClientInfo.updata(MyApp.getContext());
                        // The session is already saved at this point; if binding fails,
                        // setLoginOut and ClientInfo.updata roll it back locally.
                        AppService.Instance().bindImId((result) -> {
                            closeDialog();
                            if (result) {
                                // A different account replaces the stored number and clears all
                                // chat notifications left from the previous one.
                                if (!phoneNum.equals(mPhone)) {
                                    SPUtil.setStringValue("PHONE_NUM", mPhone);
                                    WfcNotificationManager.getInstance().clearAllNotification(getApplicationContext());
                                }
                                // Other screens hear about the login through the event bus before
                                // handleCallback closes this one.
                                EventBusUtil.post(new LoginSuccessEvent(userData));
                                MobclickAgent.onProfileSignIn(userData.getUserid());
                                handleCallback();
                            } else {
                                toast(UIUtils.getString(R.string.login_fail_please_contact_service));
                                SPUtil.setLoginOut();
                                ClientInfo.updata(MyApp.getContext());
                            }
                        });
                    } else runOnUiThread(() -> {
                        closeDialog();
                        toast(UIUtils.getString(R.string.login_fail_please_contact_service));
                    });
                });
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                closeDialog();
                toast(errMsg);
            }
        });
    }

    @Override
    public int getViewId() {
        return R.layout.login_activity_sms;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read on every change, whichever one fired, so the two cached strings
        // always match the current inputs.
        mPhone = editPhone.getText().toString().trim();
        mPassword = editAuthCode.getText().toString().trim();
        checkInput();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Every editor action is consumed because the method returns true, but only GO triggers a
        // login.
        if (EditorInfo.IME_ACTION_GO == actionId) {
            login();
        }
        return true;
    }

    @OnClick(R.id.back_ib)
    void back() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.dialog_bottom_out_300);
        // After 500 the remembered view is clicked only if the user is now logged in; it is
        // cleared either way so it is never replayed twice.
        MyApp.getMainHandler().postDelayed(() -> {
            if (ActivityPresent.needClickView != null) {
                if (isLogin()) ActivityPresent.needClickView.performClick();
                ActivityPresent.needClickView = null;
            }
        }, 500);

        // Also unregisters this activity class from the activity manager.
        MyActivityManager.getActivityManager().exceptActivity(SMSLoginActivity.class);
    }

    private void handleCallback() {
        // The current URL params and bundle are passed on to the callback target, and the screen
        // finishes whether or not a callback exists.
        if (CommonUtils.StringNotNull(callbackUrl))
            startClass(callbackUrl, getUrlParam(), false, getBundleParams());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are called with the same page name, pairing each resume with
        // its pause.
        onPageStart("登录页");
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("登录页");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(TAG + "_onNewIntent");
        // setIntent must come before initParams, since initParams reads the callback extra through
        // getIntent.
        setIntent(intent);
        initParams();
    }
}
