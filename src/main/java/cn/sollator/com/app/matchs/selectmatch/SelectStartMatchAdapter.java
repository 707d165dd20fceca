/*
 * Renders each sport category row with its name, a match-count line, a divider shown only on the
 * first row and a background picked by sport id. Taps on a row are forwarded to the listener with
 * the row position.
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.content.Context;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

import java.util.List;

public class SelectStartMatchAdapter extends SimpleAdapter3<SelectStartMatchData> {
    public SelectStartMatchAdapter(Context context, List<SelectStartMatchData> dataList,
                                   OnItemClickListener listener) {
        super(context, dataList, R.layout.item_select_start_match, listener);
    }

    @Override
    public void convert(ViewHolder holder, SelectStartMatchData data, int position) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_match_total, getMatchNumString(data));
        // The divider view is visible only for position 0 and hidden for every other row.
        holder.setVisible(R.id.view_line, position == 0);

        holder.setImageResource(R.id.iv_bg, getSportBgRes(data.getSport_id()));

        // The listener is set again on each bind so that it captures the position of the row this
        // view currently shows.
        holder.getConvertView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
    }

    /**
     * With has_match true, a positive match_num gives the today_match_count text with that count,
     * and 0 gives today_no_match. With has_match false, ids "10000" and "10001" get the
     * other/recreation labels. Any other id, or a null or empty id, returns "". For example,
     * has_match false with id "1" returns "".
     */
    private String getMatchNumString(SelectStartMatchData data) {
        if (data.isHas_match()) {
            return data.getMatch_num() > 0 ?
                    String.format(UIUtils.getString(R.string.today_match_count, data.getMatch_num()))
                    : UIUtils.getString(R.string.today_no_match);
        } else {
            if (CommonUtils.StringNotNull(data.getSport_id())) {
                switch (data.getSport_id()) {
                    case "10000":
                        return UIUtils.getString(R.string.other_sport);
                    case "10001":
                        return UIUtils.getString(R.string.recreation_sport);
                }
            }
        }
        return "";
    }

    /**
     * Maps sport id strings to background drawables. Unknown, null or empty ids fall back to the
     * default background, so "2" gives the basketball image and "5" gives the default.
     */
    private int getSportBgRes(String sportId) {
        if (CommonUtils.StringNotNull(sportId)) {
            switch (sportId) {
                case "1":
                    return R.drawable.bg_select_match_football;
                case "2":
                    return R.drawable.bg_select_match_basketball;
                case "3":
                    return R.drawable.bg_select_match_tennis;
                case "19":
                    return R.drawable.bg_select_match_billiards;
                case "24":
                    return R.drawable.bg_select_match_badminton;
                case "11":
                    return R.drawable.bg_select_match_ping_pong;
                case "10000":
                    return R.drawable.bg_select_match_other;
                case "10001":
                    return R.drawable.bg_select_match_recreation;
            }
        }
        return R.drawable.bg_select_match_default;
    }
}
