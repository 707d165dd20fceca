/*
 * Renders a category header row in group search results for items whose item type is 1, labelled
 * with a fixed localized string.
 */
package cn.sollator.com.app.adapter;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class SearchGroupHeadAdapter implements ItemViewDelegate<FindGroupData> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.search_item_category;
    }

    @Override
    public boolean isForViewType(FindGroupData item, int position) {
        // MyGroupHeadAdapter matches the same item type 1, so which one renders a type-1 item
        // depends on which delegates a list registers.
        return item.getItemTypes() == 1;
    }

    @Override
    public void convert(ViewHolder holder, FindGroupData s, int position) {
        holder.setText(R.id.categoryTextView, UIUtils.getString(R.string.network_search_group_name));
    }
}
