/*
 * Dialog with a message, a title area, a close icon and one confirm button, built from the layout
 * that getViewLayoutId names. show(message, clickOk) is the main entry point: it shows the window,
 * sets the message and wires both buttons. The showDialog overloads do not touch this instance's
 * views; they hand a CommDialogData to MyDialogManager at level THREE under the CommonDialog key.
 * The chained setters return this and, like showOrHideTitle, act on views found in initView.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;

/**
 * 通用Dialog
 */
public class PayDialog extends DialogBase implements View.OnClickListener {

    private LinearLayout ll_title;
    private TextView title, msg;
    private ImageView iv_cancel;
    private Button button_ok;

    public PayDialog(ActivityIntentInterface activity) {
        super(activity);
    }

    public PayDialog(ActivityIntentInterface ctrl, int themeResId) {
        super(ctrl, themeResId);
    }


    public PayDialog(ActivityIntentInterface ctrl, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(ctrl, cancelable, cancelListener);
    }

    @Override
    public void initView() {
        setView(getViewLayoutId());

        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        title = (TextView) findViewById(R.id.title);
        msg = (TextView) findViewById(R.id.msg);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        button_ok = (Button) findViewById(R.id.button_ok);

        //点击Dialog外部消失
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    /**
     * 显示仅含有正负按钮的Dialog
     */
    public void showDialog(String strTitle, String strMsg, String strOk, String strCancel) {
        // Passes null listeners, so the queued dialog gets no click handlers.
        showDialog(strTitle, strMsg, strOk, strCancel, null, null);
    }

    /**
     * 显示含有正负按钮及点击事件的Dialog
     */
    public void showDialog(String strTitle, String strMsg, String strOk, String strCancel, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog, new CommDialogData(strTitle, strMsg, strOk, strCancel, okListener, cancelListener));
    }


    /**
     * 显示仅含有正按钮的Dialog
     */
    public PayDialog show(String message, final View.OnClickListener clickOk) {
        // A null message skips both showing and wiring, and the dialog is returned unchanged.
        if (message != null) {
            super.show();
            msg.setText(message);
            button_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog before calling clickOk, so the callback runs after
                    // dismissal. clickOk must be non-null, because it is called without a check.
                    myDismiss();
                    clickOk.onClick(v);
                }
            });
            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDismiss();
                }
            });
            //点击dialog外处消失
            setCanceledOnTouchOutside(true);
        }
        return this;
    }

    public void myDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * The deprecation mark points callers to show(message, clickOk); plain show leaves the message
     * and button listeners as they were last set.
     */
    @Deprecated
    @Override
    public void show() {
        super.show();
    }

    public void showOrHideTitle(boolean isShow) {
        // Guarded because title and msg are set only once initView has run.
        if (title != null && msg != null) {
            title.setVisibility(isShow ? View.VISIBLE : View.GONE);
            msg.setBackgroundColor(isShow ? Color.WHITE : Color.TRANSPARENT);
            // Hiding the title gives ll_title a top margin of 20 through UIUtils.setMargins;
            // showing it resets that margin to 0.
            UIUtils.setMargins(getContext(), ll_title, 0, !isShow ? 20 : 0, 0, 0);
        }
    }

    public TextView getMsgTextView() {
        return msg;
    }


    public PayDialog mSetCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public PayDialog mSetCanceledOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * msg is set in initView, so calling this earlier throws.
     */
    public PayDialog setMsgMaxLines(int mMaxLines) {
        msg.setMaxLines(mMaxLines);
        return this;
    }


    @Override
    public void onClick(View v) {

    }


    /**
     * Subclasses can override this to use another layout, which must still contain every id looked
     * up in initView.
     */
    protected int getViewLayoutId() {
        return R.layout.dialog_pay;
    }
}
