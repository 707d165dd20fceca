// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: where a popup is anchored.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

public class PopupInfo {
    public View atView;
    public PointF touchPoint;

    public View getAtView() {
        return atView;
    }
}
