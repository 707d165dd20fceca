/*
 * Bottom-anchored, full-width, cancelable sheet offering three choices. showDialog stores a
 * callback and shows the sheet. Each tap reports the chosen index through that callback, then the
 * sheet closes. The dialog is itself the click listener for all four rows, so onClick maps a view
 * id to an index.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

public class AddGroupTypeDialog extends DialogBase implements View.OnClickListener {
    SucceedCallBackListener<Integer> listener;

    public AddGroupTypeDialog(ActivityIntentInterface ai) {
        super(ai);
    }

    public AddGroupTypeDialog(ActivityIntentInterface ai, int themeResId) {
        super(ai, themeResId);
    }

    protected AddGroupTypeDialog(ActivityIntentInterface ai, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(ai, cancelable, cancelListener);
    }

    @Override
    public void initView() {
        // Back and outside touches close the sheet without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setView(R.layout.dialog_add_group_type);
        findViewById(R.id.tv_one).setOnClickListener(this);
        findViewById(R.id.tv_two).setOnClickListener(this);
        findViewById(R.id.tv_three).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * A null listener is accepted; a choice then just closes the dialog with no callback.
     */
    public AddGroupTypeDialog showDialog(SucceedCallBackListener<Integer> listener) {
        this.listener = listener;
        super.show();
        return this;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
    @Override
    protected int getWindowManagerWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onClick(View view) {
        // tv_one, tv_two and tv_three report 0, 1 and 2. tv_cancel matches no case, so it only
        // reaches the dismiss below.
        switch (view.getId()) {
            case R.id.tv_one:
                if (listener != null) {
                    listener.succeedCallBack(0);
                }
                break;
            case R.id.tv_two:
                if (listener != null) {
                    listener.succeedCallBack(1);
                }
                break;
            case R.id.tv_three:
                if (listener != null) {
                    listener.succeedCallBack(2);
                }
                break;
        }
        // Runs after every handled click, including cancel, so any tap on a row closes the sheet.
        if (isShowing()) {
            dismiss();
        }

    }
}
