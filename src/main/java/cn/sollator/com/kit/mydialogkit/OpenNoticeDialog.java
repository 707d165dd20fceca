/*
 * Dialog asking the user to turn on notifications; back presses and outside taps are disabled, so
 * it closes only through its two buttons.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.utils.tripartitehelp.NotificationSetUtil;

/**
 * 提示打开通知权限
 */
public class OpenNoticeDialog extends DialogBase implements View.OnClickListener {

    public OpenNoticeDialog(ActivityIntentInterface activity) {
        super(activity, R.style.SignInDialog);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_view_notice);
        // Both cancel switches are off, so the user has to choose one of the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.message_notice);
        ((TextView) findViewById(R.id.tv_message)).setText(R.string.open_notice_tips);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setText(R.string.open_now);
        tvOk.setOnClickListener(this);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(R.string.not_open_now);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the OK button opens the notification settings; both buttons then fall through to
        // dismiss.
        if (v.getId() == R.id.tv_ok) {
            NotificationSetUtil.gotoSet(getContext());
        }
        // The isShowing check skips dismissing a dialog that is already closed.
        if (isShowing()) {
            dismiss();
        }
    }
}
