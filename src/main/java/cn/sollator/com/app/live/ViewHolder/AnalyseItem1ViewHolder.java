/*
 * Shows one past-match row: date, competition alias, both team names, full-time and half-time
 * scores, the asian and size plate values with their outcomes, and total corner kicks. onBind
 * reads an AnalyseHistory1ItemData and colours the score from its target team's point of view,
 * while the adapter's next row type decides whether the row gets a flat or a bottom-rounded
 * background. setTextColor maps status 0, 1 or 2 to draw, lose or win colours for one or more text
 * views.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.AnalyseHistory1ItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.DateUtils;

public class AnalyseItem1ViewHolder extends CommLiveMatchDataViewHolder {
    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;
    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.time_TV)
    TextView time_TV;
    @BindView(R.id.event_TV)
    TextView event_TV;
    @BindView(R.id.team1_TV)
    TextView team1_TV;
    @BindView(R.id.team2_TV)
    TextView team2_TV;
    @BindView(R.id.score1_TV)
    TextView score1_TV;
    @BindView(R.id.score2_TV)
    TextView score2_TV;
    @BindView(R.id.trend1_TV)
    TextView trend1_TV;
    @BindView(R.id.trend2_TV)
    TextView trend2_TV;
    @BindView(R.id.goal1_TV)
    TextView goal1_TV;
    @BindView(R.id.goal2_TV)
    TextView goal2_TV;
    @BindView(R.id.cornerKick_TV)
    TextView cornerKick_TV;

    public AnalyseItem1ViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // All @BindView fields stay null until this binding runs.
        ButterKnife.bind(this, itemView);

    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        AnalyseHistory1ItemData itemData = (AnalyseHistory1ItemData) data;
        // If a next row exists and has view type 101, this row gets its flat colour; the last row,
        // or one followed by another type, gets a bottom-rounded drawable, white when the colour
        // is 0xffffffff and grey otherwise.
        if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 101) {
            item_LL.setBackgroundColor(itemData.getBackgroundColor());
        } else {
            if (itemData.getBackgroundColor() == 0xffffffff) {
                item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
            } else {
                item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_grey2);
            }
        }
        // match_time is in seconds; multiplying by 1000L makes the product a long, so large values
        // do not overflow int, e.g. 3,000,000 × 1000 exceeds Integer.MAX_VALUE.
        time_TV.setText("" + DateUtils.covertDateToString(itemData.getMatch_time() * 1000L, DateUtils.SHORT_DATE_FORMAT3));
        event_TV.setText("" + itemData.getAlias_name());
        team1_TV.setText("" + itemData.getHome_name());
        team2_TV.setText("" + itemData.getAway_name());
        score1_TV.setText(itemData.getHome_score() + "-" + itemData.getAway_score());
        // Only the home id is compared, so a target team that is not the home side is treated as
        // the away side.
        boolean isHomeTeam = itemData.getTargetTeamId().equals(itemData.getHome_id());
        // A draw gets one colour whichever side is targeted; otherwise wins and losses for the
        // target team each get their own colour, e.g. 2-1 with the target away is a loss.
        if (itemData.getHome_score() == itemData.getAway_score()) {//平
            score1_TV.setTextColor(0xff2f9dda);
        } else if (itemData.getHome_score() > itemData.getAway_score() && isHomeTeam) {//主队赢
            score1_TV.setTextColor(0xfffb725b);
        } else if (itemData.getHome_score() > itemData.getAway_score() && !isHomeTeam) {//客队输
            score1_TV.setTextColor(0xff30b358);
        } else if (itemData.getHome_score() < itemData.getAway_score() && isHomeTeam) {//主队输
            score1_TV.setTextColor(0xff30b358);
        } else if (itemData.getHome_score() < itemData.getAway_score() && !isHomeTeam) {//客队赢
            score1_TV.setTextColor(0xfffb725b);
        }
        score2_TV.setText(itemData.getHome_half_score() + "-" + itemData.getAway_half_score());
        // Asian status -1 hides the outcome label, and setTextColor then paints both views in the
        // neutral colour.
        trend1_TV.setText(itemData.getAsian_plate());
        if (itemData.getAsian_status() == 0) {//平
            trend2_TV.setText(UIUtils.getString(R.string.draw_0));
        } else if (itemData.getAsian_status() == 1) {//输盘
            trend2_TV.setText(UIUtils.getString(R.string.lose_0));
        } else if (itemData.getAsian_status() == 2) {//赢盘
            trend2_TV.setText(UIUtils.getString(R.string.win_0));
        }
        if (itemData.getAsian_status() == -1) {
            trend2_TV.setVisibility(View.GONE);
        } else {
            trend2_TV.setVisibility(View.VISIBLE);
        }
        setTextColor(itemData.getAsian_status(), trend1_TV, trend2_TV);
        // Size status follows the same rules: -1 hides the outcome label and gives the neutral
        // colour.
        goal1_TV.setText("" + itemData.getSize_plate());
        if (itemData.getSize_status() == 0) {//平
            goal2_TV.setText(UIUtils.getString(R.string.draw_0));
        } else if (itemData.getSize_status() == 1) {//小
            goal2_TV.setText(UIUtils.getString(R.string.small));
        } else if (itemData.getSize_status() == 2) {//大
            goal2_TV.setText(UIUtils.getString(R.string.big));
        }
        if (itemData.getSize_status() == -1) {
            goal2_TV.setVisibility(View.GONE);
        } else {
            goal2_TV.setVisibility(View.VISIBLE);
        }
        setTextColor(itemData.getSize_status(), goal1_TV, goal2_TV);
        // A negative corner count is treated as missing: "-" shows only when both are negative,
        // otherwise negatives count as zero, e.g. home -1 and away 5 shows 5.
        if (itemData.getHome_corner_kick() < 0 && itemData.getAway_corner_kick() < 0) {
            cornerKick_TV.setText("-");
        } else {
            int cornerkick_num = 0;
            if (itemData.getHome_corner_kick() > 0) {
                cornerkick_num += itemData.getHome_corner_kick();
            }
            if (itemData.getAway_corner_kick() > 0) {
                cornerkick_num += itemData.getAway_corner_kick();
            }
            cornerKick_TV.setText(cornerkick_num + "");
        }
    }

    /**
     * Any status other than 0, 1 or 2, including -1, gets the neutral dark colour, and every view
     * passed receives the same colour.
     */
    void setTextColor(int status, TextView... textViews) {
        int color = 0;
        if (status == 0) {//平
            color = 0xff2f9dda;
        } else if (status == 1) {//输
            color = 0xff30b358;
        } else if (status == 2) {//赢
            color = 0xfffb725b;
        } else {
            color = 0xff333333;
        }
        for (TextView textView : textViews) {
            textView.setTextColor(color);
        }
    }
}
