/*
 * Renders the footer row of a red packet detail list for items whose item type is 2, choosing a
 * status note from the status of the packet's head data.
 */
package cn.sollator.com.app.adapter;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.OpenRedPackDetail;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class OpenRedPacketFootAdapter implements ItemViewDelegate<OpenRedPackDetail.ListBean> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.view_receive_red_pack_foot;
    }

    @Override
    public boolean isForViewType(OpenRedPackDetail.ListBean item, int position) {
        return item.getItemType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, OpenRedPackDetail.ListBean s, int position) {
        OpenRedPackDetail.ListBean headData = s;

        // The footer reads its status from the item's attached head data, so getHeadData must not
        // return null for footer items.
        int status = headData.getHeadData().getStatus();

        StringBuilder builder = new StringBuilder();
        // Status 0 and status 1 each append a different return notice; status 2 and any value not
        // listed leave the builder empty, so the text view is cleared.
        switch (status) {
            case 0:
                builder.append(UIUtils.getString(R.string.unaccepted_red_packet_will_be_returned_after_expiration));
                break;
            case 1:
                builder.append(UIUtils.getString(R.string.unaccepted_red_packet_will_be_returned_after_24hours));
                break;
            case 2:
                builder.append("");
                break;
        }
        holder.setText(R.id.tv_red_status, builder.toString());
    }
}
