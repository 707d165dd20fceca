/*
 * Renders one claim row of a red packet detail list for items whose item type is 0, showing the
 * claimant's portrait, nickname, amount, claim time and a best-luck marker.
 */
package cn.sollator.com.app.adapter;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.OpenRedPackDetail;
import cn.brimetec.chat.kit.utils.TimeUtils;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.utils.MoneyUtils;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class OpenRedPacketListAdapter implements ItemViewDelegate<OpenRedPackDetail.ListBean> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_open_red_packet_list;
    }

    @Override
    public boolean isForViewType(OpenRedPackDetail.ListBean item, int position) {
        return item.getItemType() == 0;
    }

    @Override
    public void convert(ViewHolder holder, OpenRedPackDetail.ListBean t, int position) {
        //头像
        holder.loadImHeadImage(R.id.iv_user_photo, t.getPortrait());
        // 昵称
        holder.setText(R.id.tv_name, t.getUser_nickname());
        // 金额
        holder.setText(R.id.tv_money, MoneyUtils.getIntMoneyText2(t.getCoin_num()));
        //时间
        holder.setText(R.id.tv_time, TimeUtils.getMsgFormatTime(3, t.getAdd_time() * 1000L));
        //手气最佳
        holder.setVisible(R.id.tv_best_luck, t.getStatus() == 1);
    }
}
