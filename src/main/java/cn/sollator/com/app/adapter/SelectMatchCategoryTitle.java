/*
 * Renders the heading rows of the match-selection list as one delegate of a multi-item adapter. It
 * claims only items whose type is 1 and fills a single title view with text and a left icon.
 */
package cn.sollator.com.app.adapter;

import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.SelectMatchCategoryData;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

/**
 * 选择赛事：常用/热门分组标题
 */
public class SelectMatchCategoryTitle implements ItemViewDelegate<SelectMatchCategoryData> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_select_match_title;
    }

    @Override
    public boolean isForViewType(SelectMatchCategoryData item, int position) {
        // Item type 1 marks a heading row, and this delegate declines every other type.
        return item.getItemTypes() == 1;
    }

    @Override
    public void convert(ViewHolder holder, SelectMatchCategoryData data, int position) {
        TextView title = holder.getView(R.id.tv_title);
        title.setText(data.getTitle());
        // The icon sits left of the text at its intrinsic size. The three zeros set no drawable on
        // the top, right and bottom.
        title.setCompoundDrawablesWithIntrinsicBounds(data.getIconRes(), 0, 0, 0);
    }
}
