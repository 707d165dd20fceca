/*
 * Renders one match row in a RecyclerView list. onBind(CommData, int) casts the item to
 * EventMatchData and fills in team names and logos, a sport-dependent stage or set label, the
 * start time, up to three anchor portraits, a remind icon, a live-type label and the score. It
 * chooses the background corners by asking the shared adapter for the view types at neighbouring
 * positions, so the adapter's count and types must be current when binding. The label, time,
 * anchor, remind and score views get their visibility set on every bind, so a recycled row is
 * reset by its next bind and not by onViewRecycled, which does nothing.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.EventMatchAnchorData;
import cn.sollator.com.kit.bean.EventMatchData;
import cn.sollator.com.kit.bean.MatchAthletes;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class EventMatchViewHolder extends CommDataViewHolder {

    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.team1_im)
    ImageView team1_im;
    @BindView(R.id.team1_tv)
    TextView team1_tv;
    @BindView(R.id.team2_im)
    ImageView team2_im;
    @BindView(R.id.team2_tv)
    TextView team2_tv;
    @BindView(R.id.remind_IB)
    ImageButton remind_IB;
    @BindView(R.id.score1_tv)
    TextView score1_tv;
    @BindView(R.id.score2_tv)
    TextView score2_tv;
    @BindView(R.id.liveType_icon)
    ImageView liveType_icon;
    @BindView(R.id.liveType)
    TextView liveType;
    @BindView(R.id.event_TV)
    TextView event_TV;
    @BindView(R.id.eventName)
    TextView eventName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_overtime)
    TextView tvOvertime;
    @BindView(R.id.image_1)
    ImageView image_1;
    @BindView(R.id.image_2)
    ImageView image_2;
    @BindView(R.id.image_3)
    ImageView image_3;
    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.liveType_LL)
    LinearLayout liveType_LL;

    @BindView(R.id.AnchorList_LL)
    LinearLayout AnchorList_LL;
    @BindView(R.id.sportType_IV)
    ImageView sportType_IV;
    public View itemView;
    Context context;
    /**
     * Queried in onBind for getItemCount and for the view types next to the bound position.
     */
    protected RecyclerView.Adapter adapter;
    protected int position;

    public EventMatchViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(CommData t) {
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewRecycled() {
    }

    @Override
    public void onBind(CommData t, int position) {
        super.onBind(t, position);
        Resources res = context.getResources();
        EventMatchData itemData = (EventMatchData) t;
        // View type 3 marks a neighbouring match row; the background corners depend on whether neighbours are matches
        if ((position == 0 || position - 1 >= 0 && adapter.getItemViewType(position - 1) != 3) && (position + 1 >= adapter.getItemCount() || adapter.getItemViewType(position + 1) != 3)) {
            item_LL.setBackgroundResource(R.drawable.selector_common_item_corner5);
            bottom_line.setVisibility(View.GONE);
        } else if (position - 1 >= 0 && adapter.getItemViewType(position - 1) != 3) {
            item_LL.setBackgroundResource(R.drawable.selector_common_item_top5);
            bottom_line.setVisibility(View.VISIBLE);
        } else if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 3) {
            item_LL.setBackgroundResource(R.drawable.selector_common_item);
            bottom_line.setVisibility(View.VISIBLE);
        } else {
            item_LL.setBackgroundResource(R.drawable.selector_common_item_bottom5);
            bottom_line.setVisibility(View.GONE);
        }
        event_TV.setText(itemData.getAlias_name());
        // Type 1 shows the stage name. Type 2 shows a set counter, but only once the match has
        // started and set_num is positive; sport id "3" uses the set_num_1 template and others use
        // set_num_2. Anything else blanks the label.
        int type = CommonUtils.getMatchType(itemData.getSport_id());
        if (type == 1) {
            eventName.setText(itemData.getStages_name());
        } else if (type == 2 && MSUtils.isStart(itemData.getMatch_status()) && itemData.getSet_num() > 0) {
            if ("3".equals(itemData.getSport_id())) {
                eventName.setText(String.format(UIUtils.getString(R.string.set_num_1), "" + itemData.getSet_num()));
            } else {
                eventName.setText(String.format(UIUtils.getString(R.string.set_num_2), "" + itemData.getSet_num()));
            }
        } else {
            eventName.setText("");
        }
        // Visibility follows the text just set, so an empty stage name also hides the label.
        if (!TextUtils.isEmpty(eventName.getText().toString())) {
            eventName.setVisibility(View.VISIBLE);
        } else {
            eventName.setVisibility(View.GONE);
        }
        // match_time is multiplied by 1000L, so the product is computed in long arithmetic before
        // formatting.
        time.setText(DateUtils.covertDateToString(itemData.getMatch_time() * 1000L, DateUtils.SHORT_TIME_FORMAT));
        MatchAthletes.setMatchAthletes(itemData.getAthletes(), itemData.getTeam_type(), itemData.getHome_name(), itemData.getHome_logo(), itemData.getAway_name(), itemData.getAway_logo(), team1_tv, team2_tv, team1_im, null, team2_im, null);
        int status = itemData.getMatch_status();

        // The anchor strip is hidden when the list is null or empty, or when the match has ended.
        if (itemData.getAnchor_list() == null || itemData.getAnchor_list().size() <= 0 || MSUtils.isEnd(status)) {
            AnchorList_LL.setVisibility(View.GONE);
            image_1.setVisibility(View.GONE);
            image_2.setVisibility(View.GONE);
            image_3.setVisibility(View.GONE);
        } else {
            AnchorList_LL.setVisibility(View.VISIBLE);
            List<View> list = new ArrayList<>();
            list.add(image_1);
            list.add(image_2);
            list.add(image_3);
            int listSize = list.size();
            // Each of the three slots shows the anchor at the same index. With two anchors,
            // image_1 and image_2 load portraits and image_3 is hidden; anchors past the third are
            // not shown.
            for (int i = 0; i < listSize; i++) {
                if (i < itemData.getAnchor_list().size()) {
                    list.get(i).setVisibility(View.VISIBLE);
                    GlideUtil.loadCircleImage(((EventMatchAnchorData) itemData.getAnchor_list().get(i)).getPortrait(), (ImageView) list.get(i));
                } else {
                    list.get(i).setVisibility(View.GONE);
                }
            }
        }
        // The start time is shown only for status 1.
        if (status == 1) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }

        // The remind button appears only before the start; reserve_status 1 picks icon_remind_y
        // and any other value picks icon_remind_n.
        if (MSUtils.noStart(status)) {
            remind_IB.setVisibility(View.VISIBLE);
            if (itemData.getReserve_status() == 1) {
                remind_IB.setImageResource(R.drawable.icon_remind_y);
            } else {
                remind_IB.setImageResource(R.drawable.icon_remind_n);
            }
        } else {
            remind_IB.setVisibility(View.GONE);
        }
        if (MSUtils.isStart(status)) {
            liveType.setTextColor(res.getColor(com.google.zxing.R.color.colorPrimary));
        } else {
            liveType.setTextColor(res.getColor(R.color.gray15));
        }

        // Ended rows and status 4 rows show only a status text with no icon. Otherwise live_status
        // 1 picks the videoLive label and 0 picks the textLive label, each with its in-progress
        // icon once the match has started. Values other than 1 and 0 set neither the text nor the
        // icon background here.
        if (MSUtils.isEnd(status)) {
            liveType_icon.setVisibility(View.GONE);
            liveType.setText(getString(R.string.matchStatus_end));
        } else if (status == 4) {
            liveType_icon.setVisibility(View.GONE);
            liveType.setText(getString(R.string.matchStatus_postpone));
        } else {
            liveType_icon.setVisibility(View.VISIBLE);
            if (itemData.getLive_status() == 1) {
                liveType.setText(getString(R.string.videoLive));
                if (MSUtils.isStart(status)) {
                    liveType_icon.setBackground(res.getDrawable(R.drawable.icon_livetype_inlive));
                } else {
                    liveType_icon.setBackground(res.getDrawable(R.drawable.icon_livetype_nolive));
                }
            } else if (itemData.getLive_status() == 0) {
                liveType.setText(getString(R.string.textLive));
                if (MSUtils.isStart(status)) {
                    liveType_icon.setBackground(res.getDrawable(R.drawable.icon_livetype_intext));
                } else {
                    liveType_icon.setBackground(res.getDrawable(R.drawable.icon_livetype_text));
                }
            }
        }

        // Scores appear once the match has started or at status 3. The extra label stays visible
        // only for status 5 (overtime text) or status 6 (spot_kick text) and is hidden for any
        // other status in this branch.
        if (MSUtils.isStart(status) || status == 3) {
            tvOvertime.setVisibility(View.VISIBLE);
            if (status == 5) {
                tvOvertime.setText("(" + UIUtils.getString(R.string.overtime) + ")");
            } else if (status == 6) {
                tvOvertime.setText("(" + UIUtils.getString(R.string.spot_kick) + ")");
            } else {
                tvOvertime.setVisibility(View.GONE);
            }
            score1_tv.setText("" + itemData.getHome_score());
            score2_tv.setText("" + itemData.getAway_score());
            // The higher score stays black7 and the lower turns gray22, so 2 to 1 colours score2
            // gray22, while a draw leaves both black7.
            if (itemData.getHome_score() == itemData.getAway_score()) {
                score1_tv.setTextColor(res.getColor(R.color.black7));
                score2_tv.setTextColor(res.getColor(R.color.black7));
            } else if (itemData.getHome_score() > itemData.getAway_score()) {
                score1_tv.setTextColor(res.getColor(R.color.black7));
                score2_tv.setTextColor(res.getColor(R.color.gray22));
            } else {
                score1_tv.setTextColor(res.getColor(R.color.gray22));
                score2_tv.setTextColor(res.getColor(R.color.black7));
            }
        } else {
            // Clearing the texts here stops a recycled row from keeping another match's score.
            score1_tv.setText("");
            score2_tv.setText("");
            tvOvertime.setVisibility(View.GONE);
        }
        CommonUtils.setSportTag(itemData.getSport_id(), sportType_IV, 4);

    }

}
