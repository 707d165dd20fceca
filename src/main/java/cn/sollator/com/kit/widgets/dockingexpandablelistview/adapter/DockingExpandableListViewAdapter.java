/*
 * Forwards every count, item and view request of BaseExpandableListAdapter to an
 * IDockingAdapterDataSource, and after each data change asks the DockingExpandableListView to
 * re-expand its groups. Ids are just positions and are declared unstable.
 */
package cn.sollator.com.kit.widgets.dockingexpandablelistview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import cn.sollator.com.kit.widgets.dockingexpandablelistview.view.DockingExpandableListView;

/**
 * 把 IDockingAdapterDataSource 适配给 DockingExpandableListView
 */
public class DockingExpandableListViewAdapter extends BaseExpandableListAdapter {
    private final DockingExpandableListView listView;
    private final IDockingAdapterDataSource source;

    public DockingExpandableListViewAdapter(DockingExpandableListView listView, IDockingAdapterDataSource source) {
        this.listView = listView;
        this.source = source;
    }

    @Override
    public int getGroupCount() {
        return source.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return source.getChildCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return source.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return source.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions and change when items move; hasStableIds returns false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Children of different groups share ids; each is unique only within its group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return source.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return source.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child clicks reach the list's click listener.
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Called after the base notification so that, with expandGroupAll set, every group is
        // expanded again for the new data.
        listView.onDataChanged();
    }
}
