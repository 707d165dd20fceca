/*
 * Builds a quantity stepper in code: a minus TextView, a numeric EditText starting at 1 and a plus
 * TextView in one horizontal row. The int num mirrors the text. The buttons change it through
 * setNum and then report it through jiajian, while typed input is parsed in the TextWatcher and
 * reported through shuRuZhi. setNum raises the setting flag around its setText, so the watcher
 * skips text the control writes itself.
 */
package com.android.activity.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减数量控件：- 数量 +，数量最小为1
 */
public class CustomJiaJian extends LinearLayout {
    private EditText editText;
    private CustomListener customListener;
    /**
     * This starts at 1 to match the initial text "1".
     */
    private int num = 1;
    //代码设置数量时不回调输入监听
    private boolean setting;

    public CustomJiaJian(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView jian = button(context, "-");
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        editText.setMinEms(2);
        editText.setText("1");
        TextView jia = button(context, "+");
        addView(jian);
        addView(editText);
        addView(jia);
        //减
        jian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1, the minus button neither changes the value nor calls the listener.
                if (num > 1) {
                    setNum(num - 1);
                    if (customListener != null) {
                        customListener.jiajian(num);
                    }
                }
            }
        });
        //加
        jia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plus button has no upper bound.
                setNum(num + 1);
                if (customListener != null) {
                    customListener.jiajian(num);
                }
            }
        });
        //手动输入
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is ignored, so num keeps its last value until digits are typed
                // again.
                if (setting || s.length() == 0) {
                    return;
                }
                int value;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as a number beyond int range, is ignored
                    // without a callback.
                    return;
                }
                if (value < 1) {
                    // Typing 0 rewrites the field to 1 and reports 1, while "007" sets num to 7
                    // but leaves the text as typed.
                    setNum(1);
                } else {
                    num = value;
                }
                if (customListener != null) {
                    customListener.shuRuZhi(num);
                }
            }
        });
    }

    private TextView button(Context context, String text) {
        TextView textView = new TextView(context);
        // This converts 10 dp to pixels: at density 2.0 it gives 20.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(text);
        return textView;
    }

    private void setNum(int value) {
        num = value;
        setting = true;
        editText.setText(String.valueOf(value));
        setting = false;
    }

    /**
     * Sets the value from code without calling either listener.
     */
    public void setEditText(int value) {
        setNum(value);
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    public interface CustomListener {
        void jiajian(int count);

        void shuRuZhi(int count);
    }
}
