/*
 * Wraps a non-null value so it is delivered once: the first getContentIfNotHandled returns it and
 * marks it handled, later calls return null, and hasBeenHandled reads that flag without changing
 * it.
 */
package cn.sollator.com.kit;

public class Event<T> {
    // 内容
    private T mContent;
    // 是否被处理过
    private boolean hasBeenHandled = false;

    public Event(T mContent) {
        if (mContent == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        this.mContent = mContent;
    }

    /**
     * 是否被处理过，没有处理添加处理标识
     *
     * @return
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return mContent;
        }
    }

    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }
}
