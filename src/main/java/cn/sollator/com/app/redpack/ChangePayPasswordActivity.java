/*
 * Screen for setting, changing or recovering the payment password; the "type" parameter only picks
 * the title. The stored account phone is shown masked. One text watcher re-reads the code and both
 * password fields on each edit and updates which buttons are usable. The send button asks the
 * server for an SMS code and then runs a countdown. Confirming, by button or by the password
 * field's editor action, checks that both passwords match and sends phone, password, confirmation
 * and code, closing the screen on success.
 */
package cn.sollator.com.app.redpack;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.constants.NumberConstants;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.CountDownButtonHelper;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.CleanEditTextView;

import java.util.HashMap;
import java.util.Map;

public class ChangePayPasswordActivity extends RRActivity implements
		TextWatcher, TextView.OnEditorActionListener{


	@BindView(R.id.tv_phone)
	TextView editPhone;
	@BindView(R.id.edit_auth_code)
	CleanEditTextView editAuthCode;
	@BindView(R.id.tv_send_auth_code)
	Button tvSendAuthCode;
	@BindView(R.id.edit_password)
	CleanEditTextView editPassword;
	@BindView(R.id.edit_affirm_password)
	CleanEditTextView editAffirmPassword;
	@BindView(R.id.tv_affirm)
	Button tvAffirm;

	private int type;
	/**
	 * Trimmed copies of the three input fields, refreshed on every text change; they stay null
	 * until the first edit.
	 */
	private String mAuthCode, mPassword, mPasswordAgain;
	/**
	 * Defaults to the set-password title, so a type outside 0 to 2 keeps it; it also prefixes the
	 * success and failure toasts.
	 */
	private String title =UIUtils.getString(R.string.set_pay_password);
	private String mPhone;

	private CountDownButtonHelper countDownButtonHelper;

	@Override
	public void afterViews() {
		type =  NumberUtils.stringToInt(getStringParam("type"));
		mPhone = SPUtil.getUserAccount();
		// Without a stored account, or with the value "0", none of the setup below runs, so no
		// listeners or countdown helper are created.
		if (CommonUtils.StringNotNull(mPhone) && !"0".equals(mPhone)) {
			// Example: 13812345678 becomes 138****5678, keeping the first three characters and
			// everything from index 7 on.
			if(mPhone!=null&&mPhone.length()>8){
				// only the masked number is shown; mPhone keeps the full number for requests
				String maskedPhone = mPhone.substring(0,3)+"****"+mPhone.substring(7,mPhone.length());
				editPhone.setText(maskedPhone);
			}

			// Only the title depends on type; the request sent on confirm is the same in every
			// mode.
			switch (type) {
				case 0://设置支付密码
					title = UIUtils.getString(R.string.set_pay_password);
					break;
				case 1://修改密码
					title = UIUtils.getString(R.string.modify_pay_password);
					break;
				case 2://找回支付密码
					title = UIUtils.getString (R.string.find_pay_password);
					break;
			}
			commTitle.init(title);
			// The helper gets the idle text, the texts placed around the count, and 60 as the
			// count.
			countDownButtonHelper = new CountDownButtonHelper
					(tvSendAuthCode, getString(R.string.send_verifiable_code),
							getString(R.string.resend) + UIUtils.getSpace() + "(","s)", 60);
			editAuthCode.addTextChangedListener(this);
			editPassword.addTextChangedListener(this);
			editAffirmPassword.addTextChangedListener(this);
			countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
			@Override
			public void finish() {
				// When the countdown ends, the send button is re-enabled only if the phone has the
				// expected length.
				if (CommonUtils.StringNotNull(mPhone)&&mPhone.length() == NumberConstants.PHONE_LENGTH) {
					setButtonEnabled(true);
				} else {
					setButtonEnabled(false);
				}
			}
		});
			editPassword.setOnEditorActionListener(this);
			// Starts disabled, then checkInput sets both buttons from the current state.
			setButtonEnabled(false);
			checkInput();

		}
	}

	/**
	 * Enables or disables the send-code button and greys its text to match.
	 */
	private void setButtonEnabled(boolean b) {
		tvSendAuthCode.setEnabled(b);
		Resources resources = getResources();
		tvSendAuthCode.setTextColor(resources.getColor(b ? R.color.black2 : R.color.grey_bcb));
	}

	@Override
	public int getViewId() {
		return R.layout.activity_change_pay_password;
	}



	@OnClick({ R.id.tv_send_auth_code, R.id.tv_affirm })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_send_auth_code://获取验证码
				sendAuthCode();
				break;
			case R.id.tv_affirm://确定
				retrieve();
				break;
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// One watcher serves all three fields, so each field is re-read here instead of using s.
		mAuthCode = editAuthCode.getText().toString().trim();
		mPassword = editPassword.getText().toString().trim();
		mPasswordAgain = editAffirmPassword.getText().toString().trim();
		checkInput();
	}

	private void checkInput() {
		// The send button needs a full-length phone and no running countdown.
		if(CommonUtils.StringNotNull(mPhone)&&mPhone.length() == NumberConstants.PHONE_LENGTH
				&&!countDownButtonHelper.isStart()){
			setButtonEnabled(true);
		}else{
			setButtonEnabled(false);
		}
		// Confirm needs a code of exactly 6 characters and both passwords of at least 6; for
		// example, a 5-character code keeps it disabled.
		if(CommonUtils.StringNotNull(mPasswordAgain,mAuthCode,mPhone,mPassword)
				&&mAuthCode.length()==6
				&&mPhone.length() == NumberConstants.PHONE_LENGTH
				&&mPassword.length()>=6
				&&mPasswordAgain.length()>=6){
			CommonUtils.setCommClickable(tvAffirm,true);
		}else{
			CommonUtils.setCommClickable(tvAffirm,false, com.google.zxing.R.color.colorPrimary, R.color.red_ffa);
			tvAffirm.setClickable(false);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * Registered only on the password field; any editor action submits, and returning true marks
	 * the event as handled.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		retrieve();
		return true;
	}

	private void retrieve(){
		// Submits only while the confirm button is enabled; mismatched passwords only show a toast
		// and send nothing.
		if(tvAffirm == null || tvAffirm.isEnabled()){
			if(mPassword.equals(mPasswordAgain)){
				showDialog();
				Map<String, Object> map = new HashMap<>();
				map.put("phone",mPhone);//手机号
				map.put("paypwd",mPassword);//密码
				map.put("confirm_paypwd",mPasswordAgain);
				map.put("code",mAuthCode);//验证码
				// On success the screen closes; on failure the server message is shown, or the
				// title plus a generic failure text when that message is empty.
				AppService.Instance().commonPatchRequest(AppService.GET_PAY_PASSWORD_STATUS, map, new AppService.CommonCallback() {
					@Override
					public void onUiSuccess(Object object) {
						closeDialog();
						toast(title+UIUtils.getString(R.string.success));
						finish();
					}
					@Override
					public void onUiFailure(int statusCode, String errorMsg) {
						closeDialog();
						if(!TextUtils.isEmpty(errorMsg)){
							toast(errorMsg);
						}else{
							toast(title+UIUtils.getString(R.string.fail));
						}

					}
				});
			}else{
				toast(UIUtils.getString(R.string.pay_password_different));
			}
		}
	}



	private void sendAuthCode() {
		// Returns without a dialog or request when the phone fails the mobile format check.
		if(!CommonUtils.simpleMobile(mPhone)) {
			return;
		}
		showDialog();

		Map<String, Object> map = new HashMap<>();
		map.put("phone", mPhone);
		map.put("type", "pay_sms");
		AppService.Instance().commonPostRequest(AppService.URL_getAuthCode, map, new AppService.CommonCallback() {
			@Override
			public void onUiSuccess(Object object) {
				closeDialog();
				toast(object.toString());
				// The send button stays disabled while the countdown runs; the finish listener
				// decides whether to re-enable it.
				setButtonEnabled(false);
				countDownButtonHelper.start();
				if(editAuthCode!=null){
					editAuthCode.postDelayed(() -> {
                        countDownButtonHelper.start();
                    }, 1000L);
				}
			}

			@Override
			public void onUiFailure(int statusCode, String errorMsg) {
				closeDialog();
				toast(errorMsg);


			}
		});

	}
}
