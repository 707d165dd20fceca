/*
 * RelativeLayout subclass that only forwards a Context to its parent constructor and adds no
 * behavior.
 */
package com.android.activity.framework.module.commodity.base;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 商品详情上下两页的容器
 */
public class ScrollViewContainer extends RelativeLayout {

    public ScrollViewContainer(Context context) {
        super(context);
    }
}
