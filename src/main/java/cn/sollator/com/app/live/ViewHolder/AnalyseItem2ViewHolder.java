/*
 * Fills one row of a match-history list from an AnalyseHistory2ItemData: the date, the event, both
 * teams, the score, and the trend and goal columns with their status labels. onBind first picks
 * the row background from the adapter's next view type, then re-weights the columns by the row's
 * selector, and then writes the texts and colors. setScoreText and setTextColor use the same three
 * colors. ButterKnife has to fill the view fields in the constructor before onBind runs.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.AnalyseHistory2ItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.DateUtils;

public class AnalyseItem2ViewHolder extends CommLiveMatchDataViewHolder {
    Context context;
    public  View itemView;
    /**
     * Kept so onBind can read the adapter's item count and the view type of the next row.
     */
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

    @BindView(R.id.event_LL)
    LinearLayout event_LL;
    @BindView(R.id.score_RL)
    RelativeLayout score_RL;
    @BindView(R.id.trend_RL)
    RelativeLayout trend_RL;
    @BindView(R.id.goal_RL)
    RelativeLayout goal_RL;

    public AnalyseItem2ViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Fills every @BindView field through the matching _ViewBinding class; it has to come
        // after super and before any onBind, which reads those fields.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // The cast throws ClassCastException if any other CommData subtype reaches this holder, so
        // the adapter must route only AnalyseHistory2ItemData rows to this view type.
        AnalyseHistory2ItemData dto = (AnalyseHistory2ItemData) data;

        // the next row is a history title: keep a flat background instead of bottom corners
        if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 102) {
            item_LL.setBackgroundColor(dto.getBackgroundColor());
        } else if (dto.getBackgroundColor() == Color.WHITE) {
            item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
        } else {
            item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_grey2);
        }

        // Selector 1 shows the full score plus the trend and goal columns; selector 2 hides those
        // two columns and gives the other four larger weights. A width of 0 with a weight lets the
        // parent LinearLayout split its free width by weight. Any other selector keeps the params
        // and visibility left by an earlier bind.
        if (dto.getSelector() == 1) {
            event_LL.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 65));
            team1_TV.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 60));
            score_RL.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 60));
            team2_TV.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 60));
            trend_RL.setVisibility(View.VISIBLE);
            goal_RL.setVisibility(View.VISIBLE);
        } else if (dto.getSelector() == 2) {
            event_LL.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 85));
            team1_TV.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 85));
            score_RL.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 80));
            team2_TV.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 85));
            trend_RL.setVisibility(View.GONE);
            goal_RL.setVisibility(View.GONE);

        }

        // Called for every row, whatever the selector.
        event_LL.requestLayout();
        team1_TV.requestLayout();
        score_RL.requestLayout();
        team2_TV.requestLayout();

        // match_time is in seconds. Casting to long before multiplying by 1000 keeps large values
        // from overflowing int: 3,000,000 s is 3,000,000,000 ms, which is above the int maximum of
        // 2,147,483,647.
        time_TV.setText("" + DateUtils.covertDateToString(((long) dto.getMatch_time()) * 1000, DateUtils.SHORT_DATE_FORMAT3));
        // Concatenating "" turns the value into a String; a null value is shown as the text null.
        event_TV.setText(dto.getAlias_name() + "");

        team1_TV.setText(dto.getHome_name() + "");
        team2_TV.setText(dto.getAway_name() + "");
        // Sets the side from which the score color is judged; equals is called on the target id,
        // so that id must be non-null.
        boolean isHome = dto.getTargetTeamId().equals(dto.getHome_id());

        // Selector 1 adds the over_score values to the regular scores, so home 1+1 and away 1+0
        // show "2-1", with the half-time score in score2_TV; selector 2 shows only the half-time
        // score and hides score2_TV.
        if (dto.getSelector() == 1) {
            setScoreText(dto.getHome_score() + dto.getHome_over_score(), dto.getAway_score() + dto.getAway_over_score(), isHome);
            score2_TV.setVisibility(View.VISIBLE);
            score2_TV.setText(dto.getHome_half_score() + "-" + dto.getAway_half_score());
        } else if (dto.getSelector() == 2) {
            setScoreText(dto.getHome_half_score(), dto.getAway_half_score(), isHome);
            score2_TV.setVisibility(View.GONE);
        }


        // Statuses 0, 1 and 2 pick the draw, lose and win strings. -1 hides the label, and any
        // other value leaves it visible with its text unchanged.
        trend1_TV.setText(dto.getAsian_plate());
        if (dto.getAsian_status() == 0) {
            trend2_TV.setText(UIUtils.getString(R.string.draw_0));
        } else if (dto.getAsian_status() == 1) {
            trend2_TV.setText(UIUtils.getString(R.string.lose_0));
        } else if (dto.getAsian_status() == 2) {
            trend2_TV.setText(UIUtils.getString(R.string.win_0));
        }

        if (dto.getAsian_status() == -1) {
            trend2_TV.setVisibility(View.GONE);
        } else {
            trend2_TV.setVisibility(View.VISIBLE);
        }

        // The plate value and its label take the same status color.
        setTextColor(dto.getAsian_status(), trend1_TV, trend2_TV);

        // The goal column follows the same pattern, with the small and big strings for statuses 1
        // and 2.
        goal1_TV.setText(dto.getSize_plate() + "");
        if (dto.getSize_status() == 0) {
            goal2_TV.setText(UIUtils.getString(R.string.draw_0));
        } else if (dto.getSize_status() == 1) {
            goal2_TV.setText(UIUtils.getString(R.string.small));
        } else if (dto.getSize_status() == 2) {
            goal2_TV.setText(UIUtils.getString(R.string.big));
        }

        if (dto.getSize_status() == -1) {
            goal2_TV.setVisibility(View.GONE);
        } else {
            goal2_TV.setVisibility(View.VISIBLE);
        }

        setTextColor(dto.getSize_status(), goal1_TV, goal2_TV);

    }


    /**
     * Turns a status into one color and applies it to each view passed in. Statuses 0, 1 and 2
     * each have their own color; -1 and any other value fall back to 0xFF333333.
     */
    void setTextColor(int status, TextView... textViewList) {

        int textColor;
        if (status == 0) {
            textColor = 0xFF2F9DDA;
        } else if (status == 1) {
            textColor = 0xFF30B358;
        } else if (status == 2) {
            textColor = 0xFFFB725B;
        } else {
            textColor = 0xFF333333;
        }

        for (TextView textView : textViewList) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * Colors the score from the target team's side: a draw takes the status-0 color, a win the
     * status-2 color and a loss the status-1 color. With home 2 and away 1, the row is a win if
     * isHome is true and a loss if it is false.
     */
    void setScoreText(int home, int away, boolean isHome) {
        if (home == away) {
            score1_TV.setTextColor(0xFF2F9DDA);
        } else if ((home > away && isHome) || (home < away && !isHome)) {
            score1_TV.setTextColor(0xFFFB725B);
        } else {
            score1_TV.setTextColor(0xFF30B358);
        }

        score1_TV.setText(home + "-" + away);

    }


}
