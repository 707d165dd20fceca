/*
 * Shows one team's recent-match summary card in a live match analysis list, from an
 * AnalyseHistory2Data holding a selector array, the current match's home and away info and a list
 * of past matches. onBind first sets the checkboxes and the full/half-time filter labels from the
 * selector. It then picks the home or away team by teamType. If that team has an id and the list
 * is non-empty, it walks each past match once, counting wins, draws, losses, odd and even goal
 * totals, and asian or size status 2. Those counts build a coloured SpannableString summary and
 * feed the three-part progress bar; otherwise the team section is hidden.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.AnalyseHistory2Data;
import cn.sollator.com.kit.bean.AnalyseHistory2ItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SpannableStringUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.ThreeProgressView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AnalyseHistory2ViewHolder extends CommLiveMatchDataViewHolder {
    /**
     * Kept so getItemView can return the row this holder was built with.
     */
    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;
    @BindView(R.id.teamLogo_IM)
    ImageView teamLogo_IM;
    @BindView(R.id.teamName_TV)
    TextView teamName_TV;
    @BindView(R.id.checkBox1_LL)
    LinearLayout checkBox1_LL;
    @BindView(R.id.checkBox2_LL)
    LinearLayout checkBox2_LL;
    @BindView(R.id.checkBox1)
    CheckBox checkBox1;
    @BindView(R.id.checkBox2)
    CheckBox checkBox2;
    @BindView(R.id.fliter1_TV)
    TextView fliter1_TV;
    @BindView(R.id.fliter2_TV)
    TextView fliter2_TV;
    @BindView(R.id.threeProgressView)
    ThreeProgressView threeProgressView;
    @BindView(R.id.totalRecord_TV)
    TextView totalRecord_TV;
    @BindView(R.id.trend_TV)
    TextView trend_TV;
    @BindView(R.id.goal_TV)
    TextView goal_TV;
    @BindView(R.id.team_View)
    LinearLayout team_View;
    @BindView(R.id.title_LL)
    LinearLayout title_LL;
    /**
     * One formatter per holder, used for every percentage in the summary line.
     */
    DecimalFormat df = NumberUtils.getDecimalFormat(NumberUtils.DF_4);

    public AnalyseHistory2ViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Every @BindView field is null until this runs, so onBind and the click handlers depend
        // on it.
        ButterKnife.bind(this, itemView);

        // With HALF_UP, a trailing 5 at the first dropped digit rounds away from zero.
        df.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    private Context getContext() {
        return context;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // Returning here leaves the row showing whatever its previous bind set.
        if (context == null) {
            return;
        }
        fliter1_TV.setText(UIUtils.getString(R.string.full_field));
        fliter2_TV.setText(UIUtils.getString(R.string.half_field));
        AnalyseHistory2Data analyseHistory2Data = (AnalyseHistory2Data) data;
        // selector[0] and selector[1] hold the checkbox states, with 1 meaning checked;
        // selector[2] picks the filter: 1 full time, 2 half time, and any other value leaves both
        // labels unselected.
        checkBox1.setChecked(analyseHistory2Data.getSelector()[0] == 1);
        checkBox2.setChecked(analyseHistory2Data.getSelector()[1] == 1);
        if (analyseHistory2Data.getSelector()[2] == 1) {//全场
            setSelect(fliter1_TV, true);
            setSelect(fliter2_TV, false);
            // Trend and goal columns are shown in full-time mode and hidden in half-time mode; the
            // last branch leaves their visibility unchanged.
            trend_TV.setVisibility(View.VISIBLE);
            goal_TV.setVisibility(View.VISIBLE);
        } else if (analyseHistory2Data.getSelector()[2] == 2) {//半场
            setSelect(fliter1_TV, false);
            setSelect(fliter2_TV, true);
            trend_TV.setVisibility(View.GONE);
            goal_TV.setVisibility(View.GONE);
        } else {
            setSelect(fliter1_TV, false);
            setSelect(fliter2_TV, false);
        }
        // Type 0 hides the second checkbox row; any other type shows it.
        if (analyseHistory2Data.getType() == 0) {
            checkBox2_LL.setVisibility(View.GONE);
        } else {
            checkBox2_LL.setVisibility(View.VISIBLE);
        }

        // teamId stays null when teamType is neither 1 (home) nor 2 (away), which sends the bind
        // to the hidden branch below.
        String teamId = null;
        if (analyseHistory2Data.getTeamType() == 1) {
            GlideUtil.loadImage(analyseHistory2Data.getMatch_info().getHome_logo(), teamLogo_IM, R.drawable.team_portrait);
            teamName_TV.setText(analyseHistory2Data.getMatch_info().getHome_name());
            teamId = analyseHistory2Data.getMatch_info().getHome_id();
        } else if (analyseHistory2Data.getTeamType() == 2) {
            GlideUtil.loadImage(analyseHistory2Data.getMatch_info().getAway_logo(), teamLogo_IM, R.drawable.team_portrait);
            teamName_TV.setText(analyseHistory2Data.getMatch_info().getAway_name());
            teamId = analyseHistory2Data.getMatch_info().getAway_id();
        }
        // The non-empty check also guarantees num is at least 1, so the percentage divisions below
        // never divide by zero.
        if (!TextUtils.isEmpty(teamId) && analyseHistory2Data.getList() != null && analyseHistory2Data.getList().size() > 0) {
            team_View.setVisibility(View.VISIBLE);
            // The header gets a flat colour while the team section is shown, and a bottom-rounded
            // drawable when the section is hidden.
            title_LL.setBackgroundColor(context.getResources().getColor(R.color.gray44));
            int num = analyseHistory2Data.getList().size();//条数
            int num1 = 0;//单数
            int num2 = 0;//双数
            int win_num = 0;//胜数
            int win_num1 = 0;//固盘胜数
            int win_num2 = 0;//大球胜数
            int draw_num = 0;//平数
            int lose_num = 0;//负数
            float percent = 0;//胜率
            float percent1 = 0;//固盘胜率
            float percent2 = 0;//大球胜率
            for (AnalyseHistory2ItemData itemData : analyseHistory2Data.getList()) {
                // When a past match has neither home_id nor away_id equal to teamId, results stay
                // all false, so that match counts toward num and parity but not toward wins, draws
                // or losses.
                boolean[] results = new boolean[]{false, false, false};//比赛胜平负结果
                if (analyseHistory2Data.getSelector()[2] == 1) {//全场
                    // Full-time totals add each side's over score to its score, and the target
                    // team's total is always passed first; e.g. home 2+1 against away 1+0 gives 3
                    // vs 1, a win.
                    if (teamId.equals(itemData.getHome_id())) {
                        results = getMatchWinResult(itemData.getHome_score() + itemData.getHome_over_score(), itemData.getAway_score() + itemData.getAway_over_score());
                    } else if (teamId.equals(itemData.getAway_id())) {
                        results = getMatchWinResult(itemData.getAway_score() + itemData.getAway_over_score(), itemData.getHome_score() + itemData.getHome_over_score());
                    }
                    // Parity uses both sides' totals whichever side the team played; e.g. 2+1+1+0
                    // = 4 counts as even.
                    int all_num = itemData.getHome_score() + itemData.getHome_over_score() + itemData.getAway_score() + itemData.getAway_over_score();
                    if (all_num % 2 != 0) {//单
                        num1++;
                    } else {//双
                        num2++;
                    }
                } else if (analyseHistory2Data.getSelector()[2] == 2) {//半场
                    if (teamId.equals(itemData.getHome_id())) {
                        results = getMatchWinResult(itemData.getHome_half_score(), itemData.getAway_half_score());
                    } else if (teamId.equals(itemData.getAway_id())) {
                        results = getMatchWinResult(itemData.getAway_half_score(), itemData.getHome_half_score());
                    }
                    // Half-time parity uses only the half scores; e.g. 1 and 0 gives 1, counted as
                    // odd.
                    int all_num = itemData.getHome_half_score() + itemData.getAway_half_score();
                    if (all_num % 2 != 0) {//单
                        num1++;
                    } else {//双
                        num2++;
                    }
                }
                if (results[0]) {
                    win_num++;
                }
                if (results[1]) {
                    draw_num++;
                }
                if (results[2]) {
                    lose_num++;
                }
                // Asian and size status 2 are counted in every filter mode, outside the full/half
                // branches.
                if (itemData.getAsian_status() == 2) {
                    win_num1++;
                }
                if (itemData.getSize_status() == 2) {
                    win_num2++;
                }
            }
            //胜负百分比
            percent = win_num * 100.0f / num;
            //固盘胜率
            percent1 = win_num1 * 100.0f / num;
            //大球固盘胜率
            percent2 = win_num2 * 100.0f / num;
            // Each rate is count × 100 / num as a float; e.g. 3 wins in 4 matches gives 75.0,
            // which df formats and the code follows with "%".
            SpannableStringUtils spannableStringUtils = new SpannableStringUtils();
            // Segments alternate grey label text and highlighted numbers, all at size 12; num is
            // passed to the nearly_matches format as a string.
            spannableStringUtils.addText(12, 0xff9a9a9a, String.format(UIUtils.getString(R.string.nearly_matches), num + "") + UIUtils.getSeparator(":") + " " + UIUtils.getSpace());
            spannableStringUtils.addText(12, 0xfffb725b, num1 + UIUtils.getSpace());
            spannableStringUtils.addText(12, 0xff9a9a9a, UIUtils.getString(R.string.single_num) + UIUtils.getSpace() + "/" + UIUtils.getSpace());
            spannableStringUtils.addText(12, 0xfffb725b, num2 + UIUtils.getSpace());
            spannableStringUtils.addText(12, 0xff9a9a9a, UIUtils.getString(R.string.double_num) + UIUtils.getSeparator(" /") + " " + UIUtils.getString(R.string.win_rate) + UIUtils.getSpace());
            spannableStringUtils.addText(12, 0xfffb725b, df.format(percent) + "%");
            // The asian and size rates are shown only in full-time mode, although they are counted
            // in every mode.
            if (analyseHistory2Data.getSelector()[2] == 1) {
                spannableStringUtils.addText(12, 0xff9a9a9a, UIUtils.getSpace() + "/" + UIUtils.getSpace() + UIUtils.getString(R.string.win_rate_1));
                spannableStringUtils.addText(12, 0xfffb725b, UIUtils.getSpace() + df.format(percent1) + "%");
                spannableStringUtils.addText(12, 0xff9a9a9a, UIUtils.getSpace() + "/" + UIUtils.getSpace() + UIUtils.getString(R.string.big_rate));
                spannableStringUtils.addText(12, 0xfffb725b, UIUtils.getSpace() + df.format(percent2) + "%");
            }
            totalRecord_TV.setText(spannableStringUtils.toSpannableString());
            // The bar gets raw counts, not rates; wins, draws and losses can add up to less than
            // num when some matches skip both teamId branches or selector[2] is neither 1 nor 2.
            threeProgressView.setValue(win_num, draw_num, lose_num);
        } else {
            team_View.setVisibility(View.GONE);
            title_LL.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_grey2));
        }
    }

    /**
     * Compares score1 with score2 from the first side's view and returns {win, draw, loss}; for
     * ints exactly one flag is set, e.g. (1, 1) gives {false, true, false}.
     */
    boolean[] getMatchWinResult(int score1, int score2) {
        boolean[] results = new boolean[]{false, false, false};//胜平负
        if (score1 > score2) {
            results[0] = true;
        } else if (score1 == score2) {
            results[1] = true;
        } else if (score1 < score2) {
            results[2] = true;
        }
        return results;
    }

    /**
     * A click only restyles the two labels; selector and the computed summary stay as they are, so
     * the next onBind restores the styles from selector[2].
     */
    @OnClick(R.id.fliter1_TV)
    void fliter1Clicked() {
        setSelect(fliter1_TV, true);
        setSelect(fliter2_TV, false);
    }

    @OnClick(R.id.fliter2_TV)
    void fliter2Clicked() {
        setSelect(fliter2_TV, true);
        setSelect(fliter1_TV, false);
    }

    /**
     * Selected labels get white text on the shape_corner5_orange drawable, unselected ones dark
     * text on shape_corner5_grey5; it relies on the context set in the constructor.
     */
    void setSelect(TextView view, boolean select) {
        if (select) {
            view.setTextColor(0xffffffff);
            view.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner5_orange));
        } else {
            view.setTextColor(0xff333333);
            view.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner5_grey5));
        }
    }
}
