/*
 * Reports soft-keyboard open and close changes to a single listener by comparing the window's
 * visible frame with the root view's height on every global layout. The layout callback is
 * registered only while the view is attached to a window and is removed on detach.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 监听软键盘弹出/收起及其高度的布局
 */
public class KeyboardLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private KeyboardLayoutListener listener;
    private boolean isKeyboardActive;
    private final Rect rect = new Rect();

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        getWindowVisibleDisplayFrame(rect);
        int screenHeight = getRootView().getHeight();
        int keyboardHeight = screenHeight - rect.bottom;
        // Open means more than a quarter of the root height is covered: a root of 2000 with a
        // visible bottom of 1200 gives 800 > 500.
        boolean active = keyboardHeight > screenHeight / 4;
        // The listener fires only when the state flips, and passes 0 as the height when the
        // keyboard closes.
        if (active != isKeyboardActive) {
            isKeyboardActive = active;
            if (listener != null) listener.onKeyboardStateChanged(active, active ? keyboardHeight : 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
