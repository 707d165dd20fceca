/*
 * Renders the search header row of the group list for items whose item type is 1. It labels the
 * row and forwards taps on the search area to the interface passed at construction.
 */
package cn.sollator.com.app.adapter;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.brimetec.chat.kit.interfaces.IFindFriendsInterface;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class MyGroupHeadAdapter implements ItemViewDelegate<FindGroupData> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.comm_header_search;
    }

    @Override
    public boolean isForViewType(FindGroupData item, int position) {
        return item.getItemTypes() == 1;
    }

    /**
     * Kept for the click handler; a null value leaves the search area inert.
     */
    private IFindFriendsInterface iFindFriendsInterface;

    public MyGroupHeadAdapter(IFindFriendsInterface imImp) {
        this.iFindFriendsInterface = imImp;
    }

    @Override
    public void convert(ViewHolder holder, FindGroupData s, int position) {
        holder.setText(R.id.tv_search_name, UIUtils.getString(R.string.search));
        // The interface is checked when the tap happens, not when the row is bound.
        holder.setOnClickListener(R.id.rl_search, v -> {
            if (iFindFriendsInterface != null) {
                iFindFriendsInterface.searchUser();
            }
        });
    }
}
