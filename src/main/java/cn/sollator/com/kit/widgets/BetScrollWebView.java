/*
 * A ScrollWebView that passes every scroll change to an optional listener after the superclass has
 * handled it. It also maps setChildrenCacheEnabled onto the standard children drawing-cache
 * switch.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class BetScrollWebView extends ScrollWebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public BetScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, scroll changes reach only the superclass.
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }

    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        mOnScrollChangeListener = onScrollChangeListener;
    }

    public interface OnScrollChangeListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    @Override
    public void setChildrenCacheEnabled(boolean enabled) {
        super.setChildrenDrawingCacheEnabled(enabled);
    }

}
