/*
 * Category-header delegate for the find-group list: it handles type-1 items and shows the
 * group-chat string, ignoring the item's contents.
 */
package cn.sollator.com.app.adapter;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.brimetec.chat.kit.interfaces.IMineConcernInterface;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class FindGroupCategoryAdapter implements ItemViewDelegate<FindGroupData> {
    private IMineConcernInterface listener;

    public FindGroupCategoryAdapter(IMineConcernInterface listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.search_item_category;
    }

    @Override
    public boolean isForViewType(FindGroupData item, int position) {
        // FindGroupHeadAdapter in this package also returns true for type 1.
        return item.getItemTypes() == 1;
    }

    @Override
    public void convert(ViewHolder holder, final FindGroupData categoryAdapter, int position) {
        holder.setText(R.id.categoryTextView, UIUtils.getString(R.string.group_chat));
    }
}
