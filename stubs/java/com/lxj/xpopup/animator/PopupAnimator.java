// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: a popup's show/dismiss animation.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void animateShow();

    public abstract void animateDismiss();
}
