// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: a panel shown in place of the keyboard.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();
}
