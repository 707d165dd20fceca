// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }

    @Override
    protected void place(View content) {
        ((LayoutParams) content.getLayoutParams()).gravity = Gravity.CENTER;
        content.requestLayout();
    }
}
