/*
 * ExpandableListView that paints a docking header over its top edge for the group of the first
 * visible row. The header is never added as a child: onMeasure measures it, and dispatchDraw lets
 * the listener refill it, lays it out at the top and draws it after the list. With expandGroupAll
 * set, setAdapter and each onDataChanged expand every group.
 */
package cn.sollator.com.kit.widgets.dockingexpandablelistview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 分组列表：顶部停靠当前分组的头部视图，可设为所有分组始终展开
 */
public class DockingExpandableListView extends ExpandableListView {
    private View dockingHeader;
    private IDockingHeaderUpdateListener headerUpdateListener;
    private boolean expandGroupAll;

    public DockingExpandableListView(Context context) {
        super(context);
    }

    public DockingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandGroupAll(boolean expandGroupAll) {
        this.expandGroupAll = expandGroupAll;
        onDataChanged();
    }

    public void setDockingHeader(View header, IDockingHeaderUpdateListener listener) {
        dockingHeader = header;
        // measureChild reads the header's layout params, so a header without any gets full width
        // and wrap-content height.
        if (header != null && header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        headerUpdateListener = listener;
        requestLayout();
    }

    /**
     * 数据变化后重新展开全部分组
     */
    public void onDataChanged() {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        // Does nothing when the flag is off; groups already expanded stay expanded.
        if (!expandGroupAll || adapter == null) return;
        for (int i = 0; i < adapter.getGroupCount(); i++) expandGroup(i);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        onDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (dockingHeader != null) {
            // Measured against the list's own specs so it can match the list's width.
            measureChild(dockingHeader, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dockingHeader == null || getChildCount() == 0) return;
        // The group comes from the first visible row, whether that row is a group or a child.
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        // Negative when the first visible row belongs to no group.
        if (group < 0) return;
        // Called on each draw pass with the current group and whether it is expanded.
        if (headerUpdateListener != null) headerUpdateListener.onUpdate(dockingHeader, group, isGroupExpanded(group));
        // Laid out at the top-left before each draw, at the size found in onMeasure.
        dockingHeader.layout(0, 0, dockingHeader.getMeasuredWidth(), dockingHeader.getMeasuredHeight());
        drawChild(canvas, dockingHeader, getDrawingTime());
    }

    public interface IDockingHeaderUpdateListener {
        void onUpdate(View headerView, int groupPosition, boolean expanded);
    }
}
