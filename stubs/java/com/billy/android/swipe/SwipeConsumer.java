// Stand-in for SmartSwipe (com.billy.android.swipe), not served: a drawer of a wrapper that opens and closes in code
// and tells its listeners.
package com.billy.android.swipe;

import com.billy.android.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class SwipeConsumer {
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    protected SmartSwipeWrapper mWrapper;
    private int mOpenDirection = DIRECTION_NONE;
    private final List<SwipeListener> mListeners = new ArrayList<>();

    protected void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
        for (SwipeListener listener : new ArrayList<>(mListeners)) {
            listener.onConsumerAttachedToWrapper(wrapper, this);
        }
    }

    /** Moves the wrapped view to show the drawer of the direction (DIRECTION_NONE: closed). */
    protected abstract void slide(boolean smooth, int direction);

    public SmartSwipeWrapper getWrapper() {
        return mWrapper;
    }

    /** There is no finger dragging here, so there is nothing to switch. */
    public SwipeConsumer enableDirection(int direction, boolean enable) {
        return this;
    }

    public SwipeConsumer disableRight() {
        return enableDirection(DIRECTION_RIGHT, false);
    }

    public SwipeConsumer addListener(SwipeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        return this;
    }

    public boolean isOpened() {
        return mOpenDirection != DIRECTION_NONE;
    }

    public void open(boolean smooth, int direction) {
        if (direction == DIRECTION_NONE || direction == mOpenDirection) {
            return;
        }
        mOpenDirection = direction;
        slide(smooth, direction);
        for (SwipeListener listener : new ArrayList<>(mListeners)) {
            listener.onSwipeOpened(mWrapper, this, direction);
        }
    }

    public void close(boolean smooth) {
        int direction = mOpenDirection;
        if (direction == DIRECTION_NONE) {
            return;
        }
        mOpenDirection = DIRECTION_NONE;
        slide(smooth, DIRECTION_NONE);
        for (SwipeListener listener : new ArrayList<>(mListeners)) {
            listener.onSwipeClosed(mWrapper, this, direction);
        }
    }
}
