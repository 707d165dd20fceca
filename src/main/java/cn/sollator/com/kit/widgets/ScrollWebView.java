/*
 * WebView that, at the start of each gesture, tells its parent whether it may take over the
 * scroll.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 嵌套在可滑动父控件中的 WebView：网页还能滚动时不让父控件拦截
 */
public class ScrollWebView extends WebView {

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // If the page can still scroll up or down the parent may not intercept; otherwise
            // interception is allowed again.
            getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
        }
        return super.onTouchEvent(event);
    }

    public void setChildrenCacheEnabled(boolean enabled) {
        setChildrenDrawingCacheEnabled(enabled);
    }
}
