/*
 * Data and view callbacks that DockingExpandableListViewAdapter forwards unchanged; the view
 * methods follow BaseExpandableListAdapter's convertView reuse contract.
 */
package cn.sollator.com.kit.widgets.dockingexpandablelistview.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 分组列表的数据源
 */
public interface IDockingAdapterDataSource {

    int getGroupCount();

    int getChildCount(int groupPosition);

    Object getGroup(int groupPosition);

    Object getChild(int groupPosition, int childPosition);

    View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);
}
