// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: the bubble's white rounded frame with a border.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * Draws a plain white rounded rectangle with no arrow, unlike XPopup's BubbleLayout, which draws
 * the bubble's pointer.
 */
public class BubbleLayout extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBorderSize;
    private int mBorderColor;

    public BubbleLayout(Context context) {
        super(context);
        mBackground.setColor(Color.WHITE);
        mBackground.setCornerRadius(10 * getResources().getDisplayMetrics().density);
        setBackground(mBackground);
    }

    public void setBubbleBorderSize(int bubbleBorderSize) {
        mBorderSize = bubbleBorderSize;
        mBackground.setStroke(mBorderSize, mBorderColor);
        setPadding(mBorderSize, mBorderSize, mBorderSize, mBorderSize);
    }

    public void setBubbleBorderColor(int bubbleBorderColor) {
        mBorderColor = bubbleBorderColor;
        mBackground.setStroke(mBorderSize, mBorderColor);
    }
}
