// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: a frame holding a panel's views; the layout names the view
// that toggles it with app:panel_trigger="@id/..." (the app's attrs must declare panel_trigger as a reference).
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private int mTriggerViewId = View.NO_ID;

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("panel_trigger".equals(attrs.getAttributeName(i))) {
                mTriggerViewId = attrs.getAttributeResourceValue(i, View.NO_ID);
            }
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return mTriggerViewId;
    }
}
