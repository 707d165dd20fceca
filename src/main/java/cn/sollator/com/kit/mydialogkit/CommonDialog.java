/*
 * A message dialog with an optional title and up to two buttons. initView finds the views in the
 * layout from getViewLayoutId; showDialog shows nothing itself but hands a CommDialogData to
 * MyDialogManager at level THREE, and show(CommDialogData) fills texts, visibility, cancel flags
 * and button actions. The two button handlers are attached once per instance and read the
 * leftListener and rightListener fields at click time, so each show swaps the actions without
 * stacking handlers.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.MyOnClickTextView;

public class CommonDialog extends DialogBase implements View.OnClickListener {
    protected TextView title, msg;
    protected MyOnClickTextView tvCancel, tvOk;
    private LinearLayout ll_title;
    private View.OnClickListener leftListener, rightListener;
    /**
     * Guards the one-time addOnClickListener calls in show(CommDialogData).
     */
    private boolean listenersAdded;

    public CommonDialog(ActivityIntentInterface content) {
        super(content);
    }

    public CommonDialog(ActivityIntentInterface content, int themeResId) {
        super(content, themeResId);
    }

    public CommonDialog(ActivityIntentInterface content, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(content, cancelable, cancelListener);
    }

    @Override
    public void initView() {
        setView(getViewLayoutId());
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        title = (TextView) findViewById(butterknife.R.id.title);
        msg = (TextView) findViewById(R.id.msg);
        tvCancel = (MyOnClickTextView) findViewById(R.id.tv_cancel);
        tvOk = (MyOnClickTextView) findViewById(R.id.tv_ok);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Passes null listeners, so both buttons only dismiss.
     */
    public void showDialog(String title, String msg, String leftStr, String rightStr) {
        showDialog(title, msg, leftStr, rightStr, null, null);
    }

    public void showDialog(String title, String msg, String leftStr, String rightStr,
                                     View.OnClickListener left, View.OnClickListener right) {
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog,
                new CommDialogData(title, msg,leftStr, rightStr, left, right));
    }

    /**
     * Null data does nothing and still returns this; otherwise the window is shown first and then
     * filled.
     */
    public CommonDialog show(CommDialogData dialogData) {
        if (dialogData != null) {
            super.show();
            msg.setText(dialogData.msg);
            // An empty title switches the layout to the untitled style in showOrHideTitle.
            showOrHideTitle(!TextUtils.isEmpty(dialogData.title));
            title.setText(String.valueOf(dialogData.title));
            title.setTypeface(null, dialogData.titleStyle);
            msg.setVisibility(TextUtils.isEmpty(dialogData.msg) ? View.GONE : View.VISIBLE);
            tvCancel.setText(String.valueOf(dialogData.leftStr));
            tvCancel.setVisibility(CommonUtils.StringNotNull(dialogData.leftStr) ? View.VISIBLE : View.GONE);
            tvOk.setVisibility(CommonUtils.StringNotNull(dialogData.rightStr) ? View.VISIBLE : View.GONE);
            tvOk.setText(String.valueOf(dialogData.rightStr));
            leftListener = dialogData.left;
            rightListener = dialogData.right;
            if (!listenersAdded) {
                listenersAdded = true;
                // Each button dismisses first and then runs whatever listener the latest show
                // stored, if any.
                tvCancel.addOnClickListener(view -> {
                    myDismiss();
                    if (leftListener != null)
                        leftListener.onClick(view);
                });
                tvOk.addOnClickListener(view -> {
                    myDismiss();
                    if (rightListener != null)
                        rightListener.onClick(view);
                });
            }
            // The data's cancel flags override the false values set in initView.
            setCancelable(dialogData.mCancelable);
            setCanceledOnTouchOutside(dialogData.mCanceledOnTouchOutside);
        }
        return this;
    }

    private void myDismiss() {
        if (isShowing())
            dismiss();
    }

    /**
     * Plain show displays the window without filling any content.
     */
    @Deprecated
    @Override
    public void show() {
        super.show();
    }

    /**
     * true shows the title, a white message background, text size 14 and no top margin on
     * ll_title; false hides the title, makes the background transparent, uses size 17 and a top
     * margin of 28. Before initView it does nothing.
     */
    public void showOrHideTitle(boolean orHide) {
        if (title != null && msg != null) {
            title.setVisibility(orHide ? View.VISIBLE : View.GONE);
            msg.setBackgroundColor(orHide ? Color.WHITE : Color.TRANSPARENT);
            msg.setTextSize(orHide ? 14 : 17);
            UIUtils.setMargins(getContext(), ll_title, 0, orHide ? 0 : 28, 0, 0);
        }
    }

    public TextView getMsgTextView() {
        return msg;
    }

    /*************
     * 可设置的属性
     ********/

    public CommonDialog mSetCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public CommonDialog mSetCanceledOnTouchOutside(boolean outside) {
        setCanceledOnTouchOutside(outside);
        return this;
    }

    /**
     * Needs initView to have run, since msg is used without a null check.
     */
    public CommonDialog setMsgMaxLines(int maxLines) {
        msg.setMaxLines(maxLines);
        return this;
    }

    public CommonDialog setMsgGravity(int gravity) {
        if (msg != null)
            msg.setGravity(gravity);
        return this;
    }

    /**
     * Non-positive values are ignored; a positive value is read as a color resource id.
     */
    public CommonDialog setTvOkColor(int colorId) {
        if (colorId > 0) {
            tvOk.setTextColor(getContext().getResources().getColor(colorId));
        }
        return this;
    }

    /**
     * Subclasses may return another layout, which must still contain the ids looked up in
     * initView.
     */
    protected int getViewLayoutId() {
        return R.layout.dialog_common;
    }
}
