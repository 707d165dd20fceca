/*
 * Renders the footer row of the group list for items whose item type is 2, formatting the total
 * group count into a localized template.
 */
package cn.sollator.com.app.adapter;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class MyGroupFootAdapter implements ItemViewDelegate<FindGroupData> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.contact_item_footer;
    }

    @Override
    public boolean isForViewType(FindGroupData item, int position) {
        return item.getItemTypes() == 2;
    }

    @Override
    public void convert(ViewHolder holder, FindGroupData s, int position) {
        holder.setVisible(R.id.count_LL, true);
        // The count is joined onto an empty string before formatting, so the template receives a
        // string; a total of 12 becomes "12".
        holder.setText(R.id.countTextView, String.format(UIUtils.getString(R.string.total_num_chat_group)
                , "" + s.getTotalCount()));
    }
}
