/*
 * Shows a full-width dialog at the bottom of the screen with an optional title, an optional action
 * row and a cancel row. showDialog fills it from SimpleDialogData, hiding the title, its divider
 * or the action row when their text is empty, then stores the listener and shows. Tapping the
 * action calls the listener with an empty string. Tapping the action or the cancel row closes the
 * dialog, and it is cancelable by back or outside touch too.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.CommonUtils;

public class SimpleDialog extends DialogCommBase implements View.OnClickListener {
    private TextView selectOne;
    private TextView selectTwo;
    /**
     * Replaced on every showDialog, and when null the action row only closes the dialog.
     */
    private SucceedCallBackListener listener;
    private View viewLine;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public SimpleDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_simple);
        selectOne = (TextView) findViewById(R.id.tv_one);
        viewLine = (View) findViewById(R.id.view_line);
        selectTwo = (TextView) findViewById(R.id.tv_two);
        selectTwo.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getWindowManagerWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void showDialog(SimpleDialogData data) {
        if (data != null) {
            // The divider shares the title's visibility, so it appears only above a present title.
            viewLine.setVisibility(CommonUtils.StringNotNull(data.title) ? View.VISIBLE : View.GONE);
            selectOne.setText(CommonUtils.StringNotNull(data.title) ? data.title : "");
            // The text size, in dip, is applied only when bean is set, so a reused dialog
            // otherwise keeps the size from an earlier call.
            if (null != data.bean) {
                selectOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, data.bean.textSize);
            }
            selectOne.setVisibility(CommonUtils.StringNotNull(data.title) ? View.VISIBLE : View.GONE);
            selectTwo.setText(CommonUtils.StringNotNull(data.select) ? data.select : "");
            selectTwo.setVisibility(CommonUtils.StringNotNull(data.select) ? View.VISIBLE : View.GONE);
            listener = data.listener;
            show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_two) {
            // The callback runs before the dismiss.
            if (listener != null) listener.succeedCallBack("");
        }
        if (isShowing()) {
            dismiss();
        }
    }
}
