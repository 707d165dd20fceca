// Stand-in for LQREmoji, Wildfire fork (com.lqr.emoji), not served: the emoji picker: a grid of emoji (a tap hands the
// emoji text to the listener) over a bar with the add and settings buttons. No stickers.
package com.lqr.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EmotionLayout extends LinearLayout {
    private final TextView mAdd;
    private final TextView mSetting;
    private IEmotionSelectedListener mSelectedListener;
    private IEmotionExtClickListener mExtClickListener;

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        final List<String> emojis = new ArrayList<>();
        for (int codePoint = EmojiManager.FIRST; codePoint <= EmojiManager.LAST; codePoint++) {
            emojis.add(new String(Character.toChars(codePoint)));
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emojis));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (mSelectedListener != null) {
                mSelectedListener.onEmojiSelected(emojis.get(position));
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        mAdd = new TextView(context);
        mAdd.setText("+");
        mAdd.setOnClickListener(v -> {
            if (mExtClickListener != null) {
                mExtClickListener.onEmotionAddClick(v);
            }
        });
        mSetting = new TextView(context);
        mSetting.setText("\u2699");
        mSetting.setOnClickListener(v -> {
            if (mExtClickListener != null) {
                mExtClickListener.onEmotionSettingClick(v);
            }
        });
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mAdd.setPadding(padding, padding, padding, padding);
        mSetting.setPadding(padding, padding, padding, padding);
        bar.addView(mAdd);
        bar.addView(mSetting);
        addView(bar);
    }

    public void setEmotionAddVisiable(boolean visible) {
        mAdd.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEmotionSettingVisiable(boolean visible) {
        mSetting.setVisibility(visible ? VISIBLE : GONE);
    }

    /** There are no stickers here, so there is nothing to show or hide. */
    public void setStickerVisible(boolean visible) {
    }

    public void setEmotionSelectedListener(IEmotionSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setEmotionExtClickListener(IEmotionExtClickListener listener) {
        mExtClickListener = listener;
    }
}
