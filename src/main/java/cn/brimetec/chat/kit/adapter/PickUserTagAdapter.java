/*
 * Matches itemType 1 rows to the tag layout; convert binds no data, so each tag row shows only
 * what the layout itself defines.
 */
package cn.brimetec.chat.kit.adapter;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class PickUserTagAdapter implements ItemViewDelegate<UIUserInfo> {

    @Override
    public boolean isForViewType(UIUserInfo item, int position) {
        // item type 1: tag
        return item.itemType == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pick_user_tag;
    }

    @Override
    public void convert(ViewHolder holder, UIUserInfo item, int position) {

    }
}
