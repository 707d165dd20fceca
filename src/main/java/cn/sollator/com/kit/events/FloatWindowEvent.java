/*
 * Event object carrying one public int type, set at construction.
 */
package cn.sollator.com.kit.events;

/**
 * 悬浮窗状态事件
 */
public class FloatWindowEvent {
    public int type;

    public FloatWindowEvent(int type) {
        this.type = type;
    }
}
