/*
 * Row delegate for type-0 items in the find-group list. It picks the card background from the
 * row's place in the list and loads the group avatar. It shows the processed group name, with the
 * search keyword highlighted, and the member count in brackets. It sets the join button from the
 * group status. The join button and the row send the same checkUser call with the group id and 0,
 * so the listener receives the same arguments for both taps.
 */
package cn.sollator.com.app.adapter;

import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.brimetec.chat.kit.interfaces.IMineConcernInterface;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SpannableStringUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.AddGroupTextView;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class FindGroupListAdapter implements ItemViewDelegate<FindGroupData> {
    private IMineConcernInterface listener;

    public FindGroupListAdapter(IMineConcernInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.items_view_find_group;
    }

    @Override
    public boolean isForViewType(FindGroupData item, int position) {
        return item.getItemTypes() == 0;
    }

    @Override
    public void convert(ViewHolder holder, final FindGroupData groupMessageInfo, final int position) {
        // The last row hides the divider and takes the bottom-card shape; other rows use
        // itemBgResource when it is positive, otherwise the middle-card shape.
        if (groupMessageInfo.isLastPosition()) {
            holder.setVisible(R.id.view_line, false);
            holder.setBackgroundRes(R.id.rootView, R.drawable.shape_comm_card_bottom);
        } else {
            holder.setVisible(R.id.view_line, true);
            if (groupMessageInfo.itemBgResource > 0) {
                holder.setBackgroundRes(R.id.rootView, groupMessageInfo.itemBgResource);
            } else {
                holder.setBackgroundRes(R.id.rootView, R.drawable.shape_comm_card_midd);
            }
        }

        ImageView iv_user_photo = holder.itemView.findViewById(R.id.iv_user_photo);

        GlideUtil.loadImGroupHeadImage(groupMessageInfo.getPortrait(), iv_user_photo);
        String nikeName = groupMessageInfo.getName();
        int userCount = groupMessageInfo.getMember_count();
        // A negative count is shown as positive, for example -5 as (5); Integer.MIN_VALUE stays
        // negative under Math.abs.
        userCount = Math.abs(userCount);

        String handleNikeName = CommonUtils.CommHandleNikeName(nikeName);

        String keyword = groupMessageInfo.getKeyword();
        // Matching runs on the processed name, so the keyword must match the text after
        // CommHandleNikeName; 0XFFFC5C66 is an opaque ARGB highlight color.
        if (CommonUtils.StringNotNull(keyword)) {
            holder.setText(R.id.tv_group_name, SpannableStringUtils.matcherSearchTitle(0XFFFC5C66, handleNikeName, keyword));
        } else {
            holder.setText(R.id.tv_group_name, handleNikeName);
        }

        holder.setText(R.id.tv_group_name2, "(" + userCount + ")");
        // The name view is re-laid out after its text and the bracketed count change.
        holder.getView(R.id.tv_group_name).requestLayout();

        AddGroupTextView tv_concern = holder.getView(R.id.tv_concern);
        tv_concern.setAddGroupStatus(groupMessageInfo.getStatus());
        // The button passes the group id with 0, the same as the row tap below.
        tv_concern.setOnClickListener(view -> {
            if (listener != null) {
                listener.checkUser(position, groupMessageInfo.getGid(), 0);
            }
        });

        holder.getConvertView().setOnClickListener(view -> {
            if (listener != null) {
                listener.checkUser(position, groupMessageInfo.getGid(), 0);
            }
        });
    }
}
