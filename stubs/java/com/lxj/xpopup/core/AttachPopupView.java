// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: a popup below (or, without room, above) popupInfo's view or touch point.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(View content) {
        int[] popup = new int[2];
        getLocationOnScreen(popup);
        float centerX, top, bottom;
        View atView = popupInfo.getAtView();
        if (popupInfo.touchPoint != null) {
            centerX = popupInfo.touchPoint.x;
            top = bottom = popupInfo.touchPoint.y;
        } else if (atView != null) {
            int[] at = new int[2];
            atView.getLocationOnScreen(at);
            centerX = at[0] + atView.getWidth() / 2f;
            top = at[1];
            bottom = at[1] + atView.getHeight();
        } else {
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.leftMargin = (int) Math.max(0, Math.min(centerX - w / 2f, width - w)) - popup[0];
        lp.topMargin = (int) (bottom + h <= height ? bottom : Math.max(0, top - h)) - popup[1];
        content.requestLayout();
    }
}
