/*
 * Confirms or cancels a QR-code login identified by the code parameter, showing the stored avatar
 * and nickname. The main button sends status 2 through ScanLoginPresent.setQRStatus and the cancel
 * button sends 3. handlerSucceed turns the returned integer, together with the status that was
 * sent, into a toast plus either finishing or switching to rescan mode. setLoginStatus sets the
 * main button's label, colour and click listener for each mode.
 */
package cn.sollator.com.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.login.model.ScanLoginPresent;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.BoldTextView;

public class ScanLoginActivity extends RRActivity {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nick_name)
    BoldTextView tvNickName;
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.tv_login_tips)
    TextView tvLoginTips;
    /**
     * The code read from the screen's params, passed unchanged to every setQRStatus call.
     */
    private String code;
    /**
     * Created when the field is initialised, with this activity passed in.
     */
    ScanLoginPresent scanLoginPresent = new ScanLoginPresent(this);

    @Override
    public void afterViews() {
        code = getStringParam("code");
        GlideUtil.loadCircleImage(SPUtil.getUserPhoto(), ivPhoto);
        String nickName = SPUtil.getNickName();
        // A missing nickname is shown as empty text.
        tvNickName.setText(!CommonUtils.StringNotNull(nickName) ? "" : nickName);
        tvLoginTips.setText(String.format(MyApp.getMyString(R.string.scan_login_tips), MyApp.getMyString(R.string.app_name_1)));
        // The screen always opens in confirm mode.
        setLoginStatus(true);

    }

    /**
     * Each call replaces tvLogin's click listener, so only the current mode's action runs.
     */
    private void setLoginStatus(boolean isLogin) {
        if (isLogin) {
            tvLogin.setText(MyApp.getMyString(R.string.scan_login_affirm));
            tvLogin.setTextColor(MyApp.getMyColor(R.color.white));
            tvLogin.setOnClickListener((view) -> {
                showDialog();
                // Status 2 means confirm; the callback closes the dialog before the result is
                // handled.
                scanLoginPresent.setQRStatus(this.code, 2, (integer -> {
                    closeDialog();
                    handlerSucceed(integer, 2);
                }));
            });
        } else {
            tvLogin.setText(MyApp.getMyString(R.string.scan_login_again));
            tvLogin.setTextColor(MyApp.getMyColor(R.color.black_333));
            tvLogin.setOnClickListener((view) -> {
                // In rescan mode the button opens the scanner screen and closes this one.
                startClass(R.string.ScanQRCodeActivity);
                finish();
            });
        }
    }

    /**
     * A null result and any value other than 1 or 2 only show an empty toast. With 1, the screen
     * finishes after a success toast when status is 2, or a cancel toast otherwise. With 2 after a
     * confirm, for example, it shows "scan again" and switches to rescan mode; with 2 after a
     * cancel it finishes.
     */
    public void handlerSucceed(Integer integer, int status) {
        if (integer == null) {
            toast("");
            return;
        }
        switch (integer) {
            case 1:
                if (status == 2)
                    toast(MyApp.getMyString(R.string.login_succeed));
                else
                    toast(MyApp.getMyString(R.string.login_cancel));
                finish();
                break;
            case 2:
                if (status == 2) {
                    toast(MyApp.getMyString(R.string.please_scan_login_again));
                    setLoginStatus(false);
                } else {
                    toast(MyApp.getMyString(R.string.login_cancel));
                    finish();
                }
                break;
            default:
                toast("");
                break;
        }
    }

    @Override
    public int getViewId() {
        return R.layout.activity_sacn_login;
    }

    @OnClick({R.id.back_ib, R.id.tv_login_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ib:
                finish();
                break;
            case R.id.tv_login_cancel:
                showDialog();
                // Status 3 means cancel, and its result goes through the same handlerSucceed
                // mapping.
                scanLoginPresent.setQRStatus(this.code, 3, (integer -> {
                    closeDialog();
                    handlerSucceed(integer, 3);
                }));
                break;
        }
    }
}
