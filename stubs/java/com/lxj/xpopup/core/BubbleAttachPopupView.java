// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: an attached popup inside a bordered bubble.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.widget.BubbleLayout;

public abstract class BubbleAttachPopupView extends AttachPopupView {
    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
    }

    @Override
    protected View wrapContent(View content) {
        bubbleContainer.addView(content);
        bubbleContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return bubbleContainer;
    }
}
