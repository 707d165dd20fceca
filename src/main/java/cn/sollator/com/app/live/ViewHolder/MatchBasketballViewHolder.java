/*
 * Turns one basketball match-data item into a list row with four sections: a per-period
 * scoreboard, paired home and away technical statistics with proportion bars, three best-player
 * rows and a six-stat team comparison panel. The constructor stores its collaborators and has
 * ButterKnife fill the annotated view fields. onBind then casts the CommData to
 * MatchBasketballData and writes each section in turn. A section whose data is missing or all zero
 * is shown as dashes or hidden. setStraightProgress turns each home/away pair into one bar,
 * coloured and mirrored toward the larger side.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.BasketballSection;
import cn.sollator.com.kit.bean.BasketballTeamItemRecord;
import cn.sollator.com.kit.bean.BasketballTechnology;
import cn.sollator.com.kit.bean.MatchBasketballData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.BestRecordPlayerItemView;
import cn.sollator.com.kit.widgets.TeamItemDataView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Every field annotated below must exist in the layout passed as itemView, because the binding
 * looks each one up as required.
 */
public class MatchBasketballViewHolder extends CommLiveMatchDataViewHolder {
    /**
     * Six team comparison rows. onBind fills itemData_1 to itemData_6 with points, rebounds,
     * assists, blocks, steals and turnovers, in that order.
     */
    @BindView(R.id.itemData_6)
    TeamItemDataView itemData_6;
    @BindView(R.id.itemData_5)
    TeamItemDataView itemData_5;
    @BindView(R.id.itemData_4)
    TeamItemDataView itemData_4;
    @BindView(R.id.itemData_3)
    TeamItemDataView itemData_3;
    @BindView(R.id.itemData_2)
    TeamItemDataView itemData_2;
    @BindView(R.id.itemData_1)
    TeamItemDataView itemData_1;
    @BindView(R.id.teamName2_TV)
    TextView teamName2_TV;
    @BindView(R.id.teamName1_TV)
    TextView teamName1_TV;
    @BindView(R.id.team2_IM)
    ImageView team2_IM;
    @BindView(R.id.team1_IM)
    ImageView team1_IM;
    @BindView(R.id.teamCompare_LL)
    LinearLayout teamCompare_LL;

    /**
     * Best-player rows for points, rebounds and assists. recordView_LL holds them and is hidden
     * when none of the three takes a value.
     */
    @BindView(R.id.recordView_3)
    BestRecordPlayerItemView recordView_3;
    @BindView(R.id.recordView_2)
    BestRecordPlayerItemView recordView_2;
    @BindView(R.id.recordView_1)
    BestRecordPlayerItemView recordView_1;
    @BindView(R.id.recordView_LL)
    LinearLayout recordView_LL;


    @BindView(R.id.team1_TV)
    TextView team1_TV;
    @BindView(R.id.team2_TV)
    TextView team2_TV;
    /**
     * Scoreboard cells. The first digit is the side (1 home, 2 away) and the second is the column:
     * 1 to 4 are the four section scores, 5 is the overtime score and 6 is the sum of all five.
     */
    @BindView(R.id.score11_TV)
    TextView score11_TV;
    @BindView(R.id.score12_TV)
    TextView score12_TV;
    @BindView(R.id.score13_TV)
    TextView score13_TV;
    @BindView(R.id.score14_TV)
    TextView score14_TV;
    @BindView(R.id.score15_TV)
    TextView score15_TV;
    @BindView(R.id.score16_TV)
    TextView score16_TV;
    @BindView(R.id.score21_TV)
    TextView score21_TV;
    @BindView(R.id.score22_TV)
    TextView score22_TV;
    @BindView(R.id.score23_TV)
    TextView score23_TV;
    @BindView(R.id.score24_TV)
    TextView score24_TV;
    @BindView(R.id.score25_TV)
    TextView score25_TV;
    @BindView(R.id.score26_TV)
    TextView score26_TV;
    /**
     * Home technical values: three-pointers, two-pointers, free throws and free-throw percentage.
     * The _2_ fields further down hold the same values for the away side.
     */
    @BindView(R.id.goal3_1_TV)
    TextView goal3_1_TV;
    @BindView(R.id.goal2_1_TV)
    TextView goal2_1_TV;
    @BindView(R.id.penalty_1_TV)
    TextView penalty_1_TV;
    @BindView(R.id.penaltyPercentage_1_TV)
    TextView penaltyPercentage_1_TV;
    /**
     * One proportion bar per technical statistic, each set through setStraightProgress.
     */
    @BindView(R.id.goal3_PB)
    ProgressBar goal3_PB;
    @BindView(R.id.goal2_PB)
    ProgressBar goal2_PB;
    @BindView(R.id.penaltyKick_PB)
    ProgressBar penaltyKick_PB;
    @BindView(R.id.penaltyKickPercentage_PB)
    ProgressBar penaltyKickPercentage_PB;
    @BindView(R.id.goal3_2_TV)
    TextView goal3_2_TV;
    @BindView(R.id.goal2_2_TV)
    TextView goal2_2_TV;
    @BindView(R.id.penalty_2_TV)
    TextView penalty_2_TV;
    @BindView(R.id.penaltyPercentage_2_TV)
    TextView penaltyPercentage_2_TV;
    /**
     * Fouls and remaining pauses, with 1 for home and 2 for away.
     */
    @BindView(R.id.foul1_TV)
    TextView foul1_TV;
    @BindView(R.id.residualPause1_TV)
    TextView residualPause1_TV;
    @BindView(R.id.foul2_TV)
    TextView foul2_TV;
    @BindView(R.id.residualPause2_TV)
    TextView residualPause2_TV;
    /**
     * Saved by the constructor. context supplies the bar drawables in setStraightProgress, and
     * itemView is what getItemView returns.
     */
    protected RecyclerView.Adapter adapter;
    public View itemView;
    Context context;
    PageBaseFragment fragment;

    public MatchBasketballViewHolder(PageBaseFragment fragment, @NonNull Context context, RecyclerView.Adapter adapter, View itemView, int type) {
        super(context, adapter, itemView, type);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        this.fragment = fragment;
        // Assigns every @BindView field from itemView. This must happen before any onBind, because
        // each view field is null until the binding sets it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        // The parent binds its shared part first. The cast below assumes only MatchBasketballData
        // reaches this holder; any other CommData type throws ClassCastException.
        super.onBind(data, position);
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so a value lying exactly halfway
        // between two outputs rounds away from zero.
        DecimalFormat decimalFormat = NumberUtils.getDecimalFormat(NumberUtils.DF_9);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        MatchBasketballData matchBasketballData = (MatchBasketballData) data;

        team1_TV.setText(matchBasketballData.getHome_name());
        team2_TV.setText(matchBasketballData.getAway_name());
        BasketballSection section = matchBasketballData.getBasketball_section();
        // getMatch_score() is used without a null check, so every item bound here needs a match
        // score object.
        int status = matchBasketballData.getMatch_score().getMatch_status();
        // Section scores are written only when the section exists and the status either passes
        // MSUtils.isStart or equals 3. Every other case falls through to the dash branch.
        if (section != null &&
                (MSUtils.isStart(status) ||
                        status == 3)) {

            score11_TV.setText("" + section.getHome_one_score());
            score12_TV.setText("" + section.getHome_two_score());

            score13_TV.setText("" + section.getHome_three_score());
            score14_TV.setText("" + section.getHome_four_score());
            score15_TV.setText("" + section.getHome_over_score());

            // The total is summed here from the five cells. For example, 25+30+22+28+0 gives 105.
            score16_TV.setText("" + (section.getHome_one_score() + section.getHome_two_score() +
                    section.getHome_three_score() + section.getHome_four_score() + section.getHome_over_score()));


            score21_TV.setText("" + section.getAway_one_score());
            score22_TV.setText("" + section.getAway_two_score());

            score23_TV.setText("" + section.getAway_three_score());
            score24_TV.setText("" + section.getAway_four_score());
            score25_TV.setText("" + section.getAway_over_score());

            score26_TV.setText("" + (section.getAway_one_score() + section.getAway_two_score() +
                    section.getAway_three_score() + section.getAway_four_score() + section.getAway_over_score()));

            // The overtime column is visible only when status is 5 or over_status is 1. Otherwise
            // it is INVISIBLE, which keeps its space so the other columns stay aligned.
            if (status != 5 && matchBasketballData.getMatch_score().getOver_status() != 1) {
                score15_TV.setVisibility(View.INVISIBLE);
                score25_TV.setVisibility(View.INVISIBLE);
            } else {
                score15_TV.setVisibility(View.VISIBLE);
                score25_TV.setVisibility(View.VISIBLE);
            }
        } else {
            // Dashes overwrite any scores left from an earlier item on this reused holder.
            score11_TV.setText("-");
            score12_TV.setText("-");
            score13_TV.setText("-");
            score14_TV.setText("-");
            score15_TV.setText("-");
            score16_TV.setText("-");
            score21_TV.setText("-");
            score22_TV.setText("-");
            score23_TV.setText("-");
            score24_TV.setText("-");
            score25_TV.setText("-");
            score26_TV.setText("-");
            score15_TV.setVisibility(View.INVISIBLE);
            score25_TV.setVisibility(View.INVISIBLE);
        }

        BasketballTechnology technology = matchBasketballData.getTechnology();
        // Technical statistics are written only when the object is present; without it these views
        // are left as they are.
        if (technology != null) {
            setStraightProgress(goal3_PB, technology.getHome_three_points(), technology.getAway_three_points());
            setStraightProgress(goal2_PB, technology.getHome_two_points(), technology.getAway_two_points());
            setStraightProgress(penaltyKick_PB, technology.getHome_free_throw(), technology.getAway_free_throw());
            setStraightProgress(penaltyKickPercentage_PB,
                    technology.getHome_free_throw_percentage(), technology.getAway_free_throw_percentage());
            goal3_1_TV.setText(technology.getHome_three_points() + "");
            goal2_1_TV.setText(technology.getHome_two_points() + "");
            penalty_1_TV.setText(technology.getHome_free_throw() + "");
            // Exactly 100 is written as the plain text "100" and skips the formatter. Any other
            // value goes through decimalFormat with HALF_UP rounding.
            if (technology.getHome_free_throw_percentage() == 100) {
                penaltyPercentage_1_TV.setText("100");
            } else {
                penaltyPercentage_1_TV.setText(decimalFormat.format(technology.getHome_free_throw_percentage()));
            }

            goal3_2_TV.setText(technology.getAway_three_points() + "");
            goal2_2_TV.setText(technology.getAway_two_points() + "");
            penalty_2_TV.setText(technology.getAway_free_throw() + "");

            if (technology.getAway_free_throw_percentage() == 100) {
                penaltyPercentage_2_TV.setText("100");
            } else {
                String away_free_throw_percentage = decimalFormat.format(technology.getAway_free_throw_percentage());
                penaltyPercentage_2_TV.setText(away_free_throw_percentage);
            }

            foul1_TV.setText(technology.getHome_foul() + "");
            residualPause1_TV.setText(technology.getHome_remaining_pauses() + "");
            foul2_TV.setText(technology.getAway_foul() + "");
            residualPause2_TV.setText(technology.getAway_remaining_pauses() + "");
        }

        // Each setValue gets a label, the home and away record objects and the value for each
        // side. All six record getters are dereferenced here, so none may return null. The three
        // returned flags decide the container's visibility below.
        boolean b1 = recordView_1.setValue(UIUtils.getString(R.string.score_point),
                matchBasketballData.getHome_max_points(), matchBasketballData.getHome_max_points().getPoints(), matchBasketballData.getAway_max_points(), matchBasketballData.getAway_max_points().getPoints());
        boolean b2 = recordView_2.setValue(UIUtils.getString(R.string.rebound),
                matchBasketballData.getHome_max_rebounds(), matchBasketballData.getHome_max_rebounds().getRebounds(), matchBasketballData.getAway_max_rebounds(), matchBasketballData.getAway_max_rebounds().getRebounds());

        boolean b3 = recordView_3.setValue(UIUtils.getString(R.string.assist),
                matchBasketballData.getHome_max_assists(), matchBasketballData.getHome_max_assists().getAssists(), matchBasketballData.getAway_max_assists(), matchBasketballData.getAway_max_assists().getAssists());

        // The container is hidden only when all three rows returned false. It is set VISIBLE in
        // every other case, which also restores it on a reused holder.
        if(!b1 && !b2 && !b3){//都没值
            recordView_LL.setVisibility(View.GONE);
        }else{
            recordView_LL.setVisibility(View.VISIBLE);
        }

        // The panel needs both team records. It is made visible first and hidden again below if
        // every statistic is zero on both sides.
        if (matchBasketballData.getHome_team() != null && matchBasketballData.getAway_team() != null) {
            teamCompare_LL.setVisibility(View.VISIBLE);


            GlideUtil.loadImage(matchBasketballData.getHome_logo(), team1_IM, R.drawable.team_portrait);
            GlideUtil.loadImage(matchBasketballData.getAway_logo(), team2_IM, R.drawable.team_portrait);
            teamName1_TV.setText(matchBasketballData.getHome_name());
            teamName2_TV.setText(matchBasketballData.getAway_name());


            BasketballTeamItemRecord home_team = matchBasketballData.getHome_team();
            BasketballTeamItemRecord away_team = matchBasketballData.getAway_team();
            itemData_1.setValue(UIUtils.getString(R.string.score_point), home_team.getPoints(), away_team.getPoints());
            itemData_2.setValue(UIUtils.getString(R.string.rebound), home_team.getRebounds(), away_team.getRebounds());
            itemData_3.setValue(UIUtils.getString(R.string.assist), home_team.getAssists(), away_team.getAssists());
            itemData_4.setValue(UIUtils.getString(R.string.block), home_team.getBlocks(), away_team.getBlocks());
            itemData_5.setValue(UIUtils.getString(R.string.steal), home_team.getSteals(), away_team.getSteals());
            // The sixth row shows turnovers under the R.string.miss label.
            itemData_6.setValue(UIUtils.getString(R.string.miss), home_team.getTurnovers(), away_team.getTurnovers());

            // Each flag is true when both teams have zero for that stat. For example, points 0/0
            // with rebounds 3/0 leaves r false, so the panel stays visible.
            boolean p = home_team.getPoints() == 0 && away_team.getPoints() == 0;
            boolean r = home_team.getRebounds() == 0 && away_team.getRebounds() == 0;
            boolean a = home_team.getAssists() == 0 && away_team.getAssists() == 0;
            boolean b = home_team.getBlocks() == 0 && away_team.getBlocks() == 0;
            boolean s = home_team.getSteals() == 0 && away_team.getSteals() == 0;
            boolean t = home_team.getTurnovers() == 0 && away_team.getTurnovers() == 0;

            if (p && r && a && b && s && t) {//都没值,隐藏
                teamCompare_LL.setVisibility(View.GONE);
            }
        } else {
            teamCompare_LL.setVisibility(View.GONE);
        }

    }


    /**
     * Shows home against guest as one bar whose range is their sum and whose filled part is the
     * larger side; a tie takes the home branch. Home 12 and guest 8 give max 20 and progress 12
     * with progress_bar_1, unrotated. Home 5 and guest 9 give max 14 and progress 9 with
     * progress_bar_2, mirrored 180 degrees about the vertical axis so it fills from the other end.
     * With both at zero, max and progress are 0.
     */
    void setStraightProgress(ProgressBar progressBar, int home, int guest) {
        int max = home + guest;
        progressBar.setMax(max);
        if (home >= guest) {
            progressBar.setProgressDrawable(context.getDrawable(R.drawable.progress_bar_1));
            progressBar.setMax(max);
            progressBar.setProgress(home);
            // Rotation is reset because a reused bar may still be mirrored from an earlier
            // guest-led bind.
            progressBar.setRotationY(0f);
        } else {
            progressBar.setProgressDrawable(context.getDrawable(R.drawable.progress_bar_2));
            progressBar.setMax(max);
            progressBar.setProgress(guest);
            progressBar.setRotationY(180f);
        }
    }

    /**
     * The float values are cast to int, which truncates toward zero: 78.6 and 80.2 become 78 and
     * 80 before being compared and drawn.
     */
    void setStraightProgress(ProgressBar progressBar, float home, float guest) {
        setStraightProgress(progressBar, (int) home, (int) guest);
    }
}
