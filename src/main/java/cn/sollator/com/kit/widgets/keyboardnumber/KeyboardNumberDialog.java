/*
 * Shows a 3-column numeric keypad dialog that builds a number of at most 9999 in a text view and
 * reports it as an Integer to a callback. Each tap arrives from the adapter as a position in the
 * shared key list and becomes a digit, backspace, zero or confirm action. Orientation 0 is a
 * full-width bottom sheet that reports only on confirm; orientation 1 is a corner panel that
 * reports after every edit and turns 0 into 1. The view is built on the first setListener call,
 * which must come before any tap.
 */
package cn.sollator.com.kit.widgets.keyboardnumber;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.NumberUtils;

import java.util.ArrayList;

public class KeyboardNumberDialog extends DialogBase implements OnItemClickListener {

    /**
     * Key order fixes the positions onItemClick relies on: 0 to 8 are digits 1 to 9, 9 is delete,
     * 10 is zero, 11 is confirm.
     */
    private static ArrayList<String> list = new ArrayList<String>() {
        {
            add("1");
            add("2");
            add("3");
            add("4");
            add("5");
            add("6");
            add("7");
            add("8");
            add("9");
            add("de");
            add("0");
            add("con");
        }
    };

    private TextView tvNumber;
    private SucceedCallBackListener<Integer> listener;
    //未输入时显示的提示文字
    private String def = UIUtils.getString(R.string.please_input_custom_amount);

    private int orientation;

    /**
     * Last value parsed from the display; orientation 1 updates it on every edit, orientation 0
     * only on confirm, and dismiss reads it.
     */
    private int num;

    public KeyboardNumberDialog(int type, ActivityIntentInterface activity) {
        super(activity, R.style.no_DimAmount_Anim);
        this.orientation = type;
    }

    @Override
    protected int getWindowManagerWidth() {
        return orientation == 0 ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowManagerHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getParamsX() {
        // The landscape panel sits 50dp from the end edge and 48dp from the bottom.
        return this.orientation == 0 ? 0 : UIUtils.dip2px(50);
    }

    @Override
    protected int getParamsY() {
        return this.orientation == 0 ? 0 : UIUtils.dip2px(48);
    }

    @Override
    protected int getGravity() {
        return this.orientation == 0 ? Gravity.BOTTOM : (Gravity.BOTTOM | Gravity.END);
    }

    @Override
    public void initView() {
        setCancelable(true);//是否可以按取消键
        setCanceledOnTouchOutside(true);//是否可以按 点击外部 取消
    }

    public KeyboardNumberDialog setListener(SucceedCallBackListener<Integer> listener) {
        this.listener = listener;

        // The layout and grid are built only once, so later calls just swap the callback and show
        // the dialog again.
        if (tvNumber == null) {
            setView(orientation == 0 ? R.layout.dialog_keyboard_number : R.layout.dialog_keyboard_number_landscape);

            //显示的文字
            tvNumber = (TextView) findViewById(R.id.tv_number);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(getMyContext(), 3));
            recyclerView.setAdapter(new KeyboardNumberAdapter(getMyContext(), list, orientation, this));
            init();
        }
        show();
        return this;
    }

    @Override
    public void onItemClick(View view, int position) {
        String s = tvNumber.getText().toString();
        //第一次进页面，默认文字
        if (def.equals(s))
            s = "";

        // Zero is appended only to non-empty input, so no leading zero appears; typing 1, 2, 3, 4,
        // 5 gives 12345, which setTvNumber clamps to 9999.
        if (position <= 8)
            setTvNumber(s + list.get(position));
        else if (position == 9)//退格
            setTvNumber(CommonUtils.StringNotNull(s) ? s.substring(0, s.length() - 1) : s);
        else if (position == 10)//0
            setTvNumber(CommonUtils.StringNotNull(s) ? s + list.get(position) : "");
        else {
            num = NumberUtils.stringToInt(s);
            if (orientation == 1) {
                // In landscape an empty or zero entry is confirmed as 1.
                num = num == 0 ? 1 : num;
            }
            if (listener != null) {
                listener.succeedCallBack(num);
            }
            // In landscape num is at least 1 here, so dismiss does not report a second time.
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also runs on a back-key or outside-tap close, so in landscape a zero value is still
        // reported as 1.
        if (orientation == 1 && num == 0) {
            if (listener != null) {
                listener.succeedCallBack(1);
            }
        }
    }

    private void setTvNumber(String text) {
        // Any entry above 9999 triggers a toast and is replaced by 9999 before it is shown.
        if (NumberUtils.stringToInt(text) > 9999) {
            toast(String.format(UIUtils.getString(R.string.rich_most_only_input), "9999"));
            text = String.valueOf(9999);
        }
        tvNumber.setText(CommonUtils.StringNotNull(text) ? text : def);
        // Dark text for a value, light grey for the placeholder.
        tvNumber.setTextColor(CommonUtils.StringNotNull(text) ? 0xff333333 : 0xffCCCCCC);
        // Landscape sends each edit to the callback at once, so the caller always sees the current
        // value.
        if (orientation == 1 && listener != null) {
            num = NumberUtils.stringToInt(text);
            listener.succeedCallBack(num);
        }
    }
}
