// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: how far a content view scrolls when a panel opens.
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
