/*
 * Renders rows of item type 2 as a group title showing the group name.
 */
package cn.sollator.com.app.adapter;

import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.SelectMatchCategoryData;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

/**
 * 选择赛事：字母分组标题
 */
public class SelectMatchCategoryGroupItem implements ItemViewDelegate<SelectMatchCategoryData> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_select_match_title;
    }

    @Override
    public boolean isForViewType(SelectMatchCategoryData item, int position) {
        // Type 0 rows go to SelectMatchCategoryItem instead.
        return item.getItemTypes() == 2;
    }

    @Override
    public void convert(ViewHolder holder, SelectMatchCategoryData data, int position) {
        TextView title = holder.getView(R.id.tv_title);
        title.setText(data.getGroupName());
        // Removes every compound drawable so only the name shows.
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
