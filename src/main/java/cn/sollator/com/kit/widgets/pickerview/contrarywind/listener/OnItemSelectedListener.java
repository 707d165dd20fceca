/*
 * Receives the new index when a wheel's selected value changes.
 */
package cn.sollator.com.kit.widgets.pickerview.contrarywind.listener;

/**
 * 滚轮选中项变化（用户滑动停止后）
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
