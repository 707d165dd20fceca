/*
 * Binds the rows of a live gift ranking list: rank badge or number, avatar, nickname, formatted
 * total, optional fan and user badges, and a unit icon chosen by the list's type. Each row
 * forwards taps on its content view to the OnItemClickListener passed in the constructor.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.view.View;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.LiveRankingListData;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.MoneyUtils;

import java.util.List;

public class LiveRankingListAdapter extends SimpleAdapter3<LiveRankingListData> {

    /**
     * List variant fixed at construction. Type 3 switches the unit icon and enables the footer on
     * the last row. Any other value uses the gold coin icon.
     */
    private int type;

    public LiveRankingListAdapter(Context context, List<LiveRankingListData> data, int type, OnItemClickListener listener) {
        super(context, data, R.layout.item_live_ranking);
        this.type = type;
        // listener is a field inherited from SimpleAdapter3, and the row click handler calls it
        // without a null check.
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, LiveRankingListData bean, int position) {
        setTop(holder, position);
        holder.setCircleImageView(R.id.iv_user_photo, bean.getPortrait());
        holder.setText(R.id.tv_user_name, CommonUtils.StringNotNull(bean.getUser_nickname()) ? bean.getUser_nickname() : "");
        // Re-measures the name view after its text changes, because a recycled row may have held a
        // name of a different length.
        holder.getView(R.id.tv_user_name).requestLayout();
        holder.setText(R.id.tv_gold, MoneyUtils.rahToStrNum(bean.getSum_num()));

        // A fan grade of 0 or below hides the fan badge. A positive grade builds the badge
        // drawable from the grade and the fan name.
        if (bean.getFans_grade() > 0) {
            holder.setVisible(R.id.fansBadge_IM, View.VISIBLE);
            holder.setImageDrawable(R.id.fansBadge_IM, BadgeImageUtils.getFansBadgeDrawable(mContext, false, bean.getFans_grade(), bean.getFans_name()));
        } else {
            holder.setVisible(R.id.fansBadge_IM, View.GONE);
        }

        if (bean.getGrade() > 0) {
            holder.setVisible(R.id.userBadge_IM, View.VISIBLE);
            holder.setImageDrawable(R.id.userBadge_IM, BadgeImageUtils.getUserBadgeDrawable(mContext, false, bean.getGrade()));
        } else {
            holder.setVisible(R.id.userBadge_IM, View.GONE);
        }
        if (type == 3) {
            holder.setImageResource(R.id.unit_IM, R.drawable.icon_up_2);
            // Only the final row of a type 3 list shows bottom_LL. Every other row hides it, so a
            // recycled last row does not carry the footer along.
            if (getItemCount() - 1 == position) {
                holder.setVisible(R.id.bottom_LL, View.VISIBLE);
            } else {
                holder.setVisible(R.id.bottom_LL, View.GONE);
            }
        } else {
            holder.setImageResource(R.id.unit_IM, R.drawable.icon_gold_coin);
        }
        // The position is captured when the row is bound, so the listener receives the index the
        // row had at that time.
        holder.getView(R.id.content).setOnClickListener(view -> listener.onItemClick(holder.itemView, position));
    }

    /**
     * Positions 0 to 2 show the first, second and third place images and hide the number. Any
     * later position shows its one-based rank as text, for example position 3 shows "4".
     */
    private void setTop(ViewHolder holder, int position) {
        switch (position) {
            case 0:
                holder.setVisible(R.id.iv_top, true);
                holder.setVisible(R.id.tv_number, false);
                holder.setImageResource(R.id.iv_top, R.drawable.icon_ranking_one);
                break;
            case 1:
                holder.setVisible(R.id.iv_top, true);
                holder.setVisible(R.id.tv_number, false);
                holder.setImageResource(R.id.iv_top, R.drawable.icon_ranking_two);
                break;
            case 2:
                holder.setVisible(R.id.iv_top, true);
                holder.setVisible(R.id.tv_number, false);
                holder.setImageResource(R.id.iv_top, R.drawable.icon_ranking_three);
                break;
            default:
                holder.setVisible(R.id.iv_top, false);
                holder.setVisible(R.id.tv_number, true);
                holder.setText(R.id.tv_number, String.valueOf(position + 1));
                break;
        }
    }
}
