/*
 * Bottom-anchored, full-width menu sheet built at runtime from a list of BottomDialogItem label
 * and listener pairs. The constructor stores the list and the caller's Context and Activity.
 * initView inflates dialog_bottom and sets up the cancel row. appendView then adds one row per
 * item with dividers between rows, and setTextColor depends on that alternating child order.
 * Tapping a row runs the item's listener and then dismisses the sheet. showDialog does not show
 * this sheet; it queues a common two-button dialog with MyDialogManager instead.
 */
package cn.sollator.com.kit.mydialogkit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.utils.CommonUtils;

import java.util.ArrayList;

/**
 * <功能描述> 底部选择菜单框dialog
 */
public class BottomDialog extends DialogCommBase implements View.OnClickListener {
    private TextView cancel_tv;
    private LinearLayout content_LL;

    /**
     * appendView reads this list at the time it runs, so the rows reflect the list's contents at
     * that call.
     */
    ArrayList<BottomDialogItem> itemList;

    private Context context;
    private Activity activity;

    public BottomDialog(ActivityIntentInterface ai, ArrayList<BottomDialogItem> itemList) {
        super(ai.getContext());
        this.context = ai.getContext();
        this.activity = ai.getActivity();
        this.itemList = itemList;
    }

    @Override
    public void onClick(View view) {
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        // content_LL must be found here before appendView runs, because appendView adds rows to
        // it.
        setView(getViewLayoutId());
        cancel_tv = (TextView) findViewById(R.id.cancel_tv);
        content_LL = (LinearLayout) findViewById(R.id.content_LL);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDismiss();
            }
        });
        this.setCancelable(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @SuppressLint("ResourceAsColor")
    public void appendView() {
        // Rows are 55dp tall and dividers are 1dp, converted to pixels using the caller's Context.
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                CommonUtils.dp2px(55, context));
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                CommonUtils.dp2px(1, context));
        // An empty list adds nothing. Calling appendView a second time adds another full set of
        // rows after the existing ones.
        for (int i = 0; i < itemList.size(); i++) {
            final BottomDialogItem item = itemList.get(i);
            TextView textView = new TextView(context);
            // Only the first row gets the top-rounded background selector.
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.selector_common_item_top12);
            } else {
                textView.setBackgroundResource(R.drawable.selector_common_item);
            }
            textView.setText(item.getText());
            textView.setTextColor(0xff333333);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each item must have a listener set, because it is called without a null
                    // check. The sheet closes after the listener runs.
                    item.getOnClickListener().onClick(view);
                    dismiss();
                }
            });
            content_LL.addView(textView, textLayoutParams);
            // Every row except the last is followed by a divider, so n items give 2n - 1 children.
            // For example, three items yield text, line, text, line, text.
            if (i != itemList.size() - 1) {
                View lineView = new View(context);
                lineView.setBackgroundResource(R.color.gray29);
                content_LL.addView(lineView, lineLayoutParams);
            }
        }
    }

    public void setTextColor(int index, int color) {
        // each item is followed by a divider view
        index = index * 2;
        // Item 2 maps to child 4. An index past the last child returns null, and nothing changes.
        TextView textView = (TextView) content_LL.getChildAt(index);
        if (textView != null) {
            // After recoloring, the row is removed and re-added at the same position, so the child
            // order is unchanged.
            content_LL.removeViewAt(index);
            textView.setTextColor(color);
            content_LL.addView(textView, index);
        }
    }

    public void showDialog(String top, String content, String confirm, String cancel,
                           View.OnClickListener confirmlisten, View.OnClickListener cancellisten) {
        // Queues a common dialog at level THREE carrying these texts and listeners. This
        // BottomDialog itself is neither shown nor changed.
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,
                MyDialogManager.CommonDialog,
                new CommDialogData(top, content, confirm, cancel, confirmlisten, cancellisten));
    }

    @Override
    public void show() {
        super.show();
        // Outside-touch cancel is turned on after each show, in addition to the setCancelable call
        // in initView.
        this.setCanceledOnTouchOutside(true);

    }

    /**
     * Overridable so a subclass can supply another layout. That layout must still contain
     * cancel_tv and content_LL.
     */
    protected int getViewLayoutId() {
        return R.layout.dialog_bottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowManagerWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Checks isShowing first, so tapping the cancel row when the sheet is already closed does
     * nothing.
     */
    public void myDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Holds one row's label and click action. The caller sets both before appendView runs.
     */
    public static class BottomDialogItem {
        String text;
        View.OnClickListener onClickListener;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }
}
