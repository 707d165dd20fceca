// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: a popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }

    /**
     * This stub only pins the content to the bottom; XPopup's bottom popup also slides in and can
     * be dragged down to dismiss.
     */
    @Override
    protected void place(View content) {
        ((LayoutParams) content.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        content.requestLayout();
    }
}
