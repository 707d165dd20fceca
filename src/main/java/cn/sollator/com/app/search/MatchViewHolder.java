/*
 * Fills one match row of a list from a MatchData item. onBind(CommData, position) does all the
 * work. It asks the adapter for the neighbouring view types to pick a background and divider. It
 * then sets the event name, stage or set number, start time, teams, up to three anchor avatars,
 * reminder icon, live-type label and icon, scores and sport tag. The one-argument onBind and
 * onViewRecycled do nothing, so content appears only through the positional overload.
 */
package cn.sollator.com.app.search;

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
import cn.sollator.com.kit.bean.MatchAthletes;
import cn.sollator.com.kit.bean.MatchData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchViewHolder extends CommDataViewHolder {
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

    /**
     * This context field hides the inherited context field, and getItemView returns the itemView
     * stored here.
     */
    Context context;
    protected RecyclerView.Adapter adapter;

    public View itemView;

    public MatchViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData commData) {

    }

    @Override
    public void onBind(CommData commData, int position) {
        super.onBind(commData, position);
        Resources resources = context.getResources();

        MatchData matchData = (MatchData) commData;

        //根据前后条目是否为比赛（类型3）设置背景与分割线
        if ((position == 0
                || (position - 1 >= 0 && adapter.getItemViewType(position - 1) != 3))
                && (position + 1 >= adapter.getItemCount()
                || adapter.getItemViewType(position + 1) != 3)) {
            // Reached when the row is first or follows a non-type-3 row, and the next row is
            // absent or not type 3. The row stands alone, so all corners are rounded and no
            // divider shows; e.g. position 1 in view types [1,3,1].
            item_LL.setBackgroundResource(R.drawable.selector_common_item_corner5);
            bottom_line.setVisibility(View.GONE);
        } else if (position - 1 >= 0
                && (adapter.getItemViewType(position - 1) != 3)) {
            // The previous row is not type 3 but the next one is, so this row opens a group:
            // rounded top and a divider below.
            item_LL.setBackgroundResource(R.drawable.selector_common_item_top5);
            bottom_line.setVisibility(View.VISIBLE);
        } else if (position + 1 < adapter.getItemCount()
                && (adapter.getItemViewType(position + 1) == 3)) {
            // Type 3 on both sides puts the row mid-group with square corners and a divider, e.g.
            // position 2 in [1,3,3,3,1].
            item_LL.setBackgroundResource(R.drawable.selector_common_item);
            bottom_line.setVisibility(View.VISIBLE);
        } else {
            // Last row of a group: rounded bottom and no divider, e.g. position 3 in [1,3,3,3,1].
            item_LL.setBackgroundResource(R.drawable.selector_common_item_bottom5);
            bottom_line.setVisibility(View.GONE);
        }


        //赛事名称
        event_TV.setText(matchData.getAlias_name());
        //赛事类型
        int play_game = CommonUtils.getMatchType(matchData.getSport_id());
        // Type 1 shows the stage name. Type 2 shows the set number only once the match has started
        // and set_num is above 0, using set_num_1 for sport id "3" and set_num_2 for others. Every
        // other case clears the text.
        if (play_game == 1) {
            //季轮名字
            eventName.setText(matchData.getE_name());
        } else if (play_game == 2) {
            //设置当前第几局
            if (MSUtils.isStart(matchData.getMatch_status())
                    && matchData.getSet_num() > 0) {
                if ("3".equals(matchData.getSport_id())) {
                    eventName.setText(String.format(UIUtils.getString(R.string.set_num_1), matchData.getSet_num() + ""));
                } else {
                    eventName.setText(String.format(UIUtils.getString(R.string.set_num_2), matchData.getSet_num() + ""));
                }

            } else {
                eventName.setText("");
            }
        } else {
            eventName.setText("");
        }
        // Visibility follows the text set above, so an empty label takes no space.
        if (!TextUtils.isEmpty(eventName.getText().toString())) {
            eventName.setVisibility(View.VISIBLE);
        } else {
            eventName.setVisibility(View.GONE);
        }
        //比赛时间
        time.setText(DateUtils.covertDateToString(matchData.getMatch_time() * 1000L, DateUtils.SHORT_TIME_FORMAT));
        //设置主客队名称及头像
        MatchAthletes.setMatchAthletes(matchData.getAthletes(), matchData.getTeam_type(),
                matchData.getH_name(), matchData.getH_logo(),
                matchData.getA_name(), matchData.getA_logo(),
                team1_tv, team2_tv, team1_im, null,
                team2_im, null);

        //创建一个列表，方便管理
        if (matchData.getAnchor_pics() != null && matchData.getAnchor_pics().length > 0
                && matchData.getMatch_status() != 3) {
            // Avatars show only when anchor_pics is non-empty and match status is not 3, and slot
            // j gets pic j. For example, two pics show image_1 and image_2 and hide image_3, and
            // pics past the third are not shown.
            AnchorList_LL.setVisibility(View.VISIBLE);
            // The list lets one loop drive the three fixed avatar views.
            List<ImageView> imageViewList = new ArrayList<>();
            imageViewList.add(image_1);
            imageViewList.add(image_2);
            imageViewList.add(image_3);

            for (int j = 0; j < imageViewList.size(); j++) {
                if (j < matchData.getAnchor_pics().length) {
                    imageViewList.get(j).setVisibility(View.VISIBLE);
                    GlideUtil.loadCircleImage(matchData.getAnchor_pics()[j], imageViewList.get(j));
                } else {
                    imageViewList.get(j).setVisibility(View.GONE);
                }
            }
        } else {
            //主播列表隐藏（已结束、无主播）
            AnchorList_LL.setVisibility(View.GONE);
            image_1.setVisibility(View.GONE);
            image_2.setVisibility(View.GONE);
            image_3.setVisibility(View.GONE);
        }
        //比赛状态为1时显示时间
        if (matchData.getMatch_status() == 1) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }

        //订阅
        if (MSUtils.noStart(matchData.getMatch_status())) {
            // The reminder button appears only for statuses that MSUtils.noStart accepts;
            // reserve_status 1 picks icon_remind_y and anything else picks icon_remind_n.
            remind_IB.setVisibility(View.VISIBLE);
            //添加订阅提醒
            if (matchData.getReserve_status() == 1) {
                remind_IB.setImageResource(R.drawable.icon_remind_y);
            } else {
                remind_IB.setImageResource(R.drawable.icon_remind_n);
            }
        } else {
            remind_IB.setVisibility(View.GONE);
        }

        //设置直播状态、颜色
        if (MSUtils.isStart(matchData.getMatch_status())) {
            liveType.setTextColor(resources.getColor(R.color.colorPrimary));
        } else {
            liveType.setTextColor(resources.getColor(R.color.gray15));
        }

        //设置图标颜色(已结束、延期时影藏)
        if (MSUtils.isEnd(matchData.getMatch_status())) {
            // Ended matches (per MSUtils.isEnd) and status 4 hide the icon and show a fixed label.
            // Otherwise the label and icon come from live_status, and the "in" icon variants are
            // used only when MSUtils.isStart accepts the status.
            liveType_icon.setVisibility(View.GONE);
            liveType.setText(getString(R.string.matchStatus_end));
        } else if (matchData.getMatch_status() == 4) {
            liveType_icon.setVisibility(View.GONE);
            //延期
            liveType.setText(getString(R.string.matchStatus_postpone));
        } else {
            liveType_icon.setVisibility(View.VISIBLE);
            // live_status 1 selects the video label and 0 selects the text label.
            if (matchData.getLive_status() == 1) {
                liveType.setText(getString(R.string.videoLive));
                if (MSUtils.isStart(matchData.getMatch_status())) {
                    liveType_icon.setBackground(resources.getDrawable(R.drawable.icon_livetype_inlive));
                } else {
                    liveType_icon.setBackground(resources.getDrawable(R.drawable.icon_livetype_nolive));
                }
            } else if (matchData.getLive_status() == 0) {
                liveType.setText(getString(R.string.textLive));
                if (MSUtils.isStart(matchData.getMatch_status())) {
                    liveType_icon.setBackground(resources.getDrawable(R.drawable.icon_livetype_intext));
                } else {
                    liveType_icon.setBackground(resources.getDrawable(R.drawable.icon_livetype_text));
                }
            }
        }

        int matchStatus = matchData.getMatch_status();
        // Scores and the extra-time tag apply once the match has started or has status 3; before
        // that, both scores are blank and the tag is hidden.
        if (MSUtils.isStart(matchStatus) || matchStatus == 3) {
            // Made visible first, then hidden again below unless the status is 5 or 6, which add
            // the overtime or spot-kick text in brackets.
            tvOvertime.setVisibility(View.VISIBLE);
            //加时、点球标记
            if (matchData.getMatch_status() == 5) {
                tvOvertime.setText("(" + UIUtils.getString(R.string.overtime) + ")");
            } else if (matchData.getMatch_status() == 6) {
                tvOvertime.setText("(" + UIUtils.getString(R.string.spot_kick) + ")");
            } else {
                tvOvertime.setVisibility(View.GONE);
            }

            //显示比分
            score1_tv.setText(matchData.getHome_score() + "");
            score2_tv.setText(matchData.getAway_score() + "");
            // The higher side keeps black7 and the lower side turns gray22, and a tie colours both
            // black7. E.g. a 2-1 score gives home black7 and away gray22.
            if (matchData.getHome_score() == matchData.getAway_score()) {
                score1_tv.setTextColor(resources.getColor(R.color.black7));
                score2_tv.setTextColor(resources.getColor(R.color.black7));
            } else if (matchData.getHome_score() > matchData.getAway_score()) {
                score1_tv.setTextColor(resources.getColor(R.color.black7));
                score2_tv.setTextColor(resources.getColor(R.color.gray22));
            } else {
                score1_tv.setTextColor(resources.getColor(R.color.gray22));
                score2_tv.setTextColor(resources.getColor(R.color.black7));
            }
        } else {
            //没开始
            score1_tv.setText("");
            score2_tv.setText("");
            tvOvertime.setVisibility(View.GONE);
        }

        //设置运动类型标签
        CommonUtils.setSportTag(matchData.getSport_id(), sportType_IV, 4);

    }

    /**
     * Left empty, so recycling releases nothing held by this holder.
     */
    @Override
    public void onViewRecycled() {

    }
}
