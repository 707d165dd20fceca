/*
 * Renders the header row of a red packet detail list for items whose item type is 1. It shows the
 * sender's avatar and name, a tag for group packets, the wish text, an amount block when the money
 * value is positive, and a summary line. The summary wording depends on the status, and within
 * each status on whether the type code is 1 (personal) or 2 (group), as the field note says.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.view.View;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.OpenRedPackDetail;
import cn.brimetec.chat.kit.utils.TimeUtils;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.MoneyUtils;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class OpenRedPacketHeadAdapter implements ItemViewDelegate<OpenRedPackDetail.ListBean> {

    public OpenRedPacketHeadAdapter(Context context) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.view_receive_red_pack_head;
    }

    @Override
    public boolean isForViewType(OpenRedPackDetail.ListBean item, int position) {
        return item.getItemType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, OpenRedPackDetail.ListBean s, int position) {
        OpenRedPackDetail headData = s.getHeadData();

        String avatar = headData.getFace();
        String nickname = headData.getNickname();
        String remark = headData.getRemark();
        int money = headData.getMoney();
        int status = headData.getStatus();
        int total_money = headData.getTotal_money();
        int has_money = headData.getHas_money();
        int total_num = headData.getTotal_num();
        int num = headData.getNum();
        int type = headData.getType();//1.个人红包 2. 群红包
        int use_time = headData.getUse_time();

        holder.loadImHeadImage(R.id.iv_user_photo, avatar);
        holder.setText(R.id.tv_nike_name, String.format(UIUtils.getString(R.string.someone_s_red_package), nickname));
        //红包是否为普通红包
        holder.setVisible(R.id.iv_icon_red_tag, type == 2);

        // 红包祝福语
        holder.setText(R.id.tv_wish_content, remark);

        // When money is positive the amount block is shown, and the status line is hidden for
        // personal packets (type 1) but kept for group packets. When money is 0 or below, the
        // amount block is hidden and the status line is always shown.
        if (money > 0) {
            if (type == 1) {
                holder.setVisible(R.id.ll_red_pack_detail_status, false);
            } else {
                holder.setVisible(R.id.ll_red_pack_detail_status, true);
            }
            holder.setVisible(R.id.ll_red_pack_money, true);
            holder.setText(R.id.tv_money, MoneyUtils.getIntMoneyText2(money));
            holder.setVisible(R.id.ll_red_pack_money, View.VISIBLE);
        } else {
            holder.setVisible(R.id.ll_red_pack_detail_status, true);
            holder.setVisible(R.id.ll_red_pack_money, false);
            holder.setVisible(R.id.ll_red_pack_money, View.GONE);
        }


        StringBuilder builder = new StringBuilder();
        // Status 0 starts with an expiry notice, then appends the total for a personal packet or
        // the claimed count and total for a group packet; num 3 with total_num 5 is written as
        // "3/5". Status 1 uses a waiting-amount line for personal packets and the same claimed
        // summary for group packets.
        switch (status) {

            case 0:
                builder.append(UIUtils.getString(R.string.this_red_packet_expired));
                if (type == 1) {
                    builder.append(String.format(UIUtils.getString(R.string.total_gold_coin),
                            MoneyUtils.getIntMoneyText2(total_money)));
                } else {
                    builder.append(String.format(UIUtils.getString(R.string.already_get_red_packet_get_gold_coins),
                            num + "/" + total_num, MoneyUtils.getIntMoneyText2(total_money)));
                }
                break;
            case 1:
                //如果是个人红包 显示 接收状态
                if (type == 1) {
                    builder.append(String.format(UIUtils.getString(R.string.red_packet_amount_wait_receive), "" + MoneyUtils.getIntMoneyText2(total_money)));
                } else {
                    builder.append(String.format(UIUtils.getString(R.string.already_get_red_packet_get_gold_coins),
                            num + "/" + total_num, MoneyUtils.getIntMoneyText2(total_money)));
                }
                break;
            // For status 2 a personal packet leaves the line empty, while a group packet reports
            // the packet count, the total and use_time formatted by TimeUtils.getDayTime. Any
            // other status leaves the builder empty and clears the text.
            case 2:
                //如果是个人红包 显示 已领取
                if (type == 1) {
                    builder.append("");
                } else {
                    builder.append(String.format(UIUtils.getString(R.string.num_red_package_loot_all), total_num,
                            MoneyUtils.getIntMoneyText2(total_money), TimeUtils.getDayTime(use_time)));
                }
                break;
        }
        holder.setText(R.id.tv_red_pack_detail_status, builder.toString());
    }
}
