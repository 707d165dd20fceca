/*
 * Header delegate for the find-friends list, handling items of type 1. It labels the search bar
 * for phone-number search. It forwards taps on the search row and on the contact-list entry to the
 * IFindFriendsInterface. The item's noData flag switches between the recommendation title and an
 * empty-state block that shows the no-recommended-user message.
 */
package cn.sollator.com.app.adapter;

import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindFriendsData;
import cn.brimetec.chat.kit.interfaces.IFindFriendsInterface;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class FindFriendsHeadAdapter implements ItemViewDelegate<FindFriendsData> {
    private IFindFriendsInterface iFindFriendsInterface;

    public FindFriendsHeadAdapter(IFindFriendsInterface iFindFriendsInterface){
        this.iFindFriendsInterface = iFindFriendsInterface;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.head_view_find_friends;
    }

    @Override
    public boolean isForViewType(FindFriendsData item, int position) {
        return item.getItemTypes() == 1;
    }

    @Override
    public void convert(ViewHolder holder, final FindFriendsData userInfo, int position) {
        // The recommend title and the empty layout are shown in opposite cases, both driven by
        // isNoData.
        holder.setVisible(R.id.tv_recommend,!userInfo.isNoData());
        holder.setText(R.id.tv_search_name, UIUtils.getString(R.string.search_phone_num));

        holder.setOnClickListener(R.id.rl_search,view -> {
            if(iFindFriendsInterface != null) {
                iFindFriendsInterface.searchUser();
            }
        });
        holder.setOnClickListener(R.id.fl_contact_list,view -> {
            if(iFindFriendsInterface != null) {
                iFindFriendsInterface.gotoContact();
            }
        });

        // Visibility is set in both branches, so a recycled header never keeps the state from an
        // earlier bind.
        View emptyLayout = holder.itemView.findViewById(R.id.emptyLayout);

        if(userInfo.isNoData()) {
            emptyLayout.setVisibility(View.VISIBLE);
            // The message text is set only when the block is shown.
            TextView empty_TV = holder.itemView.findViewById(R.id.empty_TV);
            empty_TV.setText(UIUtils.getString(R.string.no_recommended_user));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
