/*
 * Subclass of the library switch that passes each constructor through unchanged, so layouts can
 * name this package's class.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 设置页开关，基于 com.kyleduo.switchbutton.SwitchButton
 */
public class SwitchButton extends com.kyleduo.switchbutton.SwitchButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
