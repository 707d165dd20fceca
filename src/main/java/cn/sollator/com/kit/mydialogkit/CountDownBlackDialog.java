/*
 * A modal dialog with a title, a message and up to two buttons, filled from a CommDialogData.
 * Callers either queue the data with MyDialogManager through showDialog or call show(data)
 * directly, which displays the dialog and then sets texts, visibility and click handlers from the
 * data. initView must run first because the setters here read the views it looks up, and the title
 * finally shows the text from CommonUtils.getCountDownText rather than data.title.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.DialogInterface;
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

// 带有倒计时功能的对话框
public class CountDownBlackDialog extends DialogBase implements View.OnClickListener {
    protected TextView title;
    protected TextView msg;
    protected MyOnClickTextView tvOk;
    protected MyOnClickTextView tvCancel;
    private LinearLayout ll_title;

    public CountDownBlackDialog(ActivityIntentInterface activityIntent) {
        super(activityIntent);
    }

    public CountDownBlackDialog(ActivityIntentInterface activityIntent, int themeResId) {
        super(activityIntent, themeResId);
    }

    public CountDownBlackDialog(ActivityIntentInterface activityIntent, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(activityIntent, cancelable, cancelListener);
    }

    /**
     * Views come from the layout named by getViewLayoutId, so a subclass can swap the layout while
     * keeping the same ids. The dialog starts non-cancelable; show(data) later replaces both flags
     * with the values carried in the data.
     */
    @Override
    public void initView() {
        setView(getViewLayoutId());
        ll_title = findViewById(R.id.ll_title);
        title = findViewById(R.id.title);
        msg = findViewById(R.id.msg);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Queues the dialog with null left and right listeners.
     */
    public void showDialog(String title, String msg, String leftStr, String rightStr) {
        showDialog(title, msg, leftStr, rightStr, null, null);
    }

    /**
     * Displays nothing itself: the texts and listeners are wrapped in a CommDialogData and handed
     * to MyDialogManager at level THREE under the CommonDialog key.
     */
    public void showDialog(String title, String msg, String leftStr, String rightStr,
            View.OnClickListener leftLister, View.OnClickListener rightLister) {
        MyDialogManager.getManager()
                .putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog,
                        new CommDialogData(title, msg, leftStr, rightStr, leftLister, rightLister));
    }

    /**
     * A null data leaves the dialog hidden and returns it unchanged. super.show() runs before the
     * views are filled. Each button hides when its label fails CommonUtils.StringNotNull, and the
     * message hides on empty text. Each button gets a dismiss handler added just before the
     * caller's listener.
     */
    public CountDownBlackDialog show(CommDialogData data) {
        if (data != null) {
            super.show();
            msg.setText(data.msg);
            showOrHideTitle(!TextUtils.isEmpty(data.title));
            title.setText(data.title);
            title.setTypeface(null, data.titleStyle);
            msg.setVisibility(TextUtils.isEmpty(data.msg) ? View.GONE : View.VISIBLE);
            tvCancel.setText(String.valueOf(data.leftStr));
            tvCancel.setVisibility(CommonUtils.StringNotNull(data.leftStr) ? View.VISIBLE : View.GONE);
            tvOk.setVisibility(CommonUtils.StringNotNull(data.rightStr) ? View.VISIBLE : View.GONE);
            tvOk.setText(String.valueOf(data.rightStr));
            tvCancel.addOnClickListener(view -> myDismiss());
            tvCancel.addOnClickListener(data.left);
            tvOk.addOnClickListener(view -> myDismiss());
            tvOk.addOnClickListener(data.right);
            setCancelable(data.mCancelable);
            setCanceledOnTouchOutside(data.mCanceledOnTouchOutside);
            // Overwrites the title set from data.title above; title visibility and message size
            // were still decided by whether data.title was empty.
            title.setText(CommonUtils.getCountDownText());
        }
        return this;
    }

    public void setTitleString(CharSequence charSequence) {
        title.setText(charSequence);
    }

    private void myDismiss() {
        if (isShowing())
            dismiss();
    }

    @Deprecated
    @Override
    public void show() {
        super.show();
    }

    /**
     * The null check lets this run before initView. With a title the message uses size 14 and
     * ll_title no top margin; without one the message grows to 17 and ll_title gets a top margin
     * of 28.
     */
    public void showOrHideTitle(boolean show) {
        if (title != null && msg != null) {
            title.setVisibility(show ? View.VISIBLE : View.GONE);
            msg.setTextSize(show ? 14 : 17);
            UIUtils.setMargins(getContext(), ll_title, 0, show ? 0 : 28, 0, 0);
        }
    }

    public TextView getMsgTextView() {
        return msg;
    }

    public CountDownBlackDialog mSetCancelable(boolean flag) {
        setCancelable(flag);
        return this;
    }

    public CountDownBlackDialog mSetCanceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CountDownBlackDialog setMsgMaxLines(int maxLines) {
        msg.setMaxLines(maxLines);
        return this;
    }

    public CountDownBlackDialog setMsgGravity(int flag) {
        if (msg != null) msg.setGravity(flag);
        return this;
    }

    /**
     * A res of 0 or below counts as no color and leaves the text color unchanged.
     */
    public CountDownBlackDialog setTvOkColor(int res) {
        if (res > 0)
            tvOk.setTextColor(getContext().getResources().getColor(res));
        return this;
    }

    protected int getViewLayoutId() {
        return R.layout.dialog_common_black;
    }

    @Override
    public void onClick(View v) {

    }
}
