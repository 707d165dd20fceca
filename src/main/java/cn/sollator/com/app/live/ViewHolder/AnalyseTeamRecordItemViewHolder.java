/*
 * Binds one list row that compares the home and away team of a match: logos and names, a
 * recent-record section and a per-game averages section. onBind casts the generic CommData to
 * AnalyseMatch2Data, fills the header views from the match info, then shows or hides each section
 * depending on whether both teams' data is usable. Each pair of values is coloured through the
 * compare helpers, which all end in setTextColor with a code from 0 to 3. ButterKnife binding in
 * the constructor must happen before any onBind call, and the one DecimalFormat, switched to
 * HALF_UP there, formats every percentage text.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.AnalyseMatch2Data;
import cn.sollator.com.kit.bean.AnalyseMatchInfo;
import cn.sollator.com.kit.bean.AnalyseTeamData;
import cn.sollator.com.kit.bean.AnalyseTeamMean;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.TeamItemDataView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Bound views come in pairs: a field whose name carries 1 (team1_TV, record1x_TV, shoot1_TV, and
 * so on) shows the home team, and the matching 2 field shows the away team.
 */
public class AnalyseTeamRecordItemViewHolder extends CommLiveMatchDataViewHolder {

    @BindView(R.id.team1_IM)
    ImageView team1_IM;
    @BindView(R.id.team2_IM)
    ImageView team2_IM;
    @BindView(R.id.team1_TV)
    TextView team1_TV;
    @BindView(R.id.team2_TV)
    TextView team2_TV;
    @BindView(R.id.record1_TV)
    TextView record1_TV;
    @BindView(R.id.record2_TV)
    TextView record2_TV;
    @BindView(R.id.record11_TV)
    TextView record11_TV;
    @BindView(R.id.record12_TV)
    TextView record12_TV;
    @BindView(R.id.record13_TV)
    TextView record13_TV;
    @BindView(R.id.record14_TV)
    TextView record14_TV;
    @BindView(R.id.record15_TV)
    TextView record15_TV;
    @BindView(R.id.record16_TV)
    TextView record16_TV;
    @BindView(R.id.record21_TV)
    TextView record21_TV;
    @BindView(R.id.record22_TV)
    TextView record22_TV;
    @BindView(R.id.record23_TV)
    TextView record23_TV;
    @BindView(R.id.record24_TV)
    TextView record24_TV;
    @BindView(R.id.record25_TV)
    TextView record25_TV;
    @BindView(R.id.record26_TV)
    TextView record26_TV;
    @BindView(R.id.item_1_LL)
    LinearLayout item_1_LL;
    @BindView(R.id.item_2_LL)
    LinearLayout item_2_LL;
    @BindView(R.id.teamLogo1_IM)
    ImageView teamLogo1_IM;
    @BindView(R.id.teamLogo2_IM)
    ImageView teamLogo2_IM;
    @BindView(R.id.teamName1_TV)
    TextView teamName1_TV;
    @BindView(R.id.teamName2_TV)
    TextView teamName2_TV;
    @BindView(R.id.itemData_1)
    TeamItemDataView itemData_1;
    @BindView(R.id.itemData_2)
    TeamItemDataView itemData_2;
    @BindView(R.id.itemData_3)
    TeamItemDataView itemData_3;
    @BindView(R.id.itemData_4)
    TeamItemDataView itemData_4;
    @BindView(R.id.itemData_5)
    TeamItemDataView itemData_5;
    @BindView(R.id.shoot1_TV)
    TextView shoot1_TV;
    @BindView(R.id.shoot2_TV)
    TextView shoot2_TV;
    @BindView(R.id.threeRate1_TV)
    TextView threeRate1_TV;
    @BindView(R.id.threeRate2_TV)
    TextView threeRate2_TV;
    @BindView(R.id.penaltyRate1_TV)
    TextView penaltyRate1_TV;
    @BindView(R.id.penaltyRate2_TV)
    TextView penaltyRate2_TV;
    /**
     * Hidden and shown together with item_1_LL, so the recent-record block and this view always
     * share one visibility.
     */
    @BindView(R.id.line1_V)
    View line1_V;

    /**
     * Held only for the holder's own use; context is what the colour helpers read resources from,
     * and they skip colouring when it is null.
     */
    protected RecyclerView.Adapter adapter;
    Context context;
    public View itemView;

    /**
     * One formatter shared by every setTeamRecordText call on this holder; its pattern comes from
     * NumberUtils.DF_9 and its rounding mode is set in the constructor.
     */
    DecimalFormat decimalFormat = NumberUtils.getDecimalFormat(NumberUtils.DF_9); //格式化小数

    public AnalyseTeamRecordItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Fills every @BindView field through the generated
        // AnalyseTeamRecordItemViewHolder_ViewBinding; onBind dereferences these fields, so this
        // must run before the first bind.
        ButterKnife.bind(this, itemView);
        // Replaces DecimalFormat's default HALF_EVEN, so a value lying exactly halfway at the last
        // kept digit rounds away from zero instead of toward an even digit.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // The cast throws ClassCastException for any other CommData subtype, so the adapter must
        // only route AnalyseMatch2Data items to this holder.
        AnalyseMatch2Data analyseMatch2Data = (AnalyseMatch2Data) data;
        AnalyseMatchInfo match_info = analyseMatch2Data.getMatch_info();
        // With no match info the header views are not reset, so a recycled holder keeps the logos
        // and names it showed for its previous item.
        if (match_info != null) {
            GlideUtil.loadImage(match_info.getHome_logo(), team1_IM, R.drawable.team_portrait);
            GlideUtil.loadImage(match_info.getAway_logo(), team2_IM, R.drawable.team_portrait);

            team1_TV.setText(match_info.getHome_name());
            team2_TV.setText(match_info.getAway_name());

            GlideUtil.loadImage(match_info.getHome_logo(), teamLogo1_IM, R.drawable.team_portrait);
            GlideUtil.loadImage(match_info.getAway_logo(), teamLogo2_IM, R.drawable.team_portrait);

            teamName1_TV.setText(match_info.getHome_name());
            teamName2_TV.setText(match_info.getAway_name());
        }
        AnalyseTeamData home_team_data = analyseMatch2Data.getHome_team_data();
        AnalyseTeamData away_team_data = analyseMatch2Data.getAway_team_data();

        // An empty win rate hides the section because setTeamRecordText parses it with
        // Float.valueOf, which would throw NumberFormatException on "".
        if (home_team_data == null || away_team_data == null || TextUtils.isEmpty(home_team_data.getWin_rate()) || TextUtils.isEmpty(away_team_data.getWin_rate())) {
            item_1_LL.setVisibility(View.GONE);
            line1_V.setVisibility(View.GONE);
        } else {
            //近期战绩
            String winStr = UIUtils.getString(R.string.win);//胜
            String loseStr = UIUtils.getString(R.string.lose);//负
            // Totals combine home and away results: with 10+8 wins and 3+4 losses this shows 18,
            // the win text, 7 and the lose text, separated by UIUtils.getSpace().
            record1_TV.setText("" + (home_team_data.getHome_win() + home_team_data.getAway_win()) + UIUtils.getSpace() + winStr + UIUtils.getSpace() +
                    (home_team_data.getHome_loss() + home_team_data.getAway_loss()) + UIUtils.getSpace() + loseStr);
            record2_TV.setText("" + (away_team_data.getHome_win() + away_team_data.getAway_win()) + UIUtils.getSpace() + winStr + UIUtils.getSpace() +
                    (away_team_data.getHome_loss() + away_team_data.getAway_loss()) + UIUtils.getSpace() + loseStr);
            // Colours the two totals by wins alone; losses take no part in the comparison.
            setTeamRecordTextColor(record1_TV, record2_TV, home_team_data.getHome_win() + home_team_data.getAway_win(),
                    away_team_data.getHome_win() + away_team_data.getAway_win());


            item_1_LL.setVisibility(View.VISIBLE);
            line1_V.setVisibility(View.VISIBLE);
            // Shows the league or conference name from getNba_name, the num_of string, then the
            // team's position.
            record11_TV.setText(home_team_data.getNba_name() + UIUtils.getString(R.string.num_of) + home_team_data.getPosition());//主队排名
            record12_TV.setText(home_team_data.getWin_rate());//胜率
            // Streaks are signed: zero or positive prints the win-streak text, negative prints the
            // absolute value with the loss-streak text, so -3 becomes 3 followed by lose_streak_1.
            record13_TV.setText(home_team_data.getStreaks() >= 0 ? (home_team_data.getStreaks() + UIUtils.getString(R.string.win_streak)) : (Math.abs(home_team_data.getStreaks()) + UIUtils.getString(R.string.lose_streak_1)));//连胜/输
            record14_TV.setText(home_team_data.getWin_last_ten() + "-" + home_team_data.getLoss_last_ten());//近10场
            record15_TV.setText(home_team_data.getHome_win() + "-" + home_team_data.getHome_loss());//主场
            record16_TV.setText(home_team_data.getAway_win() + "-" + home_team_data.getAway_loss());//客场

            record21_TV.setText(away_team_data.getNba_name() + UIUtils.getString(R.string.num_of) + away_team_data.getPosition());
            record22_TV.setText(away_team_data.getWin_rate());

            record23_TV.setText(away_team_data.getStreaks() >= 0 ? (away_team_data.getStreaks() + UIUtils.getString(R.string.win_streak)) : (Math.abs(away_team_data.getStreaks()) + UIUtils.getString(R.string.lose_streak_1)));
            record24_TV.setText(away_team_data.getWin_last_ten() + "-" + away_team_data.getLoss_last_ten());
            record25_TV.setText(away_team_data.getHome_win() + "-" + away_team_data.getHome_loss());
            record26_TV.setText(away_team_data.getAway_win() + "-" + away_team_data.getAway_loss());

            //排名：数值小的一方高亮
            setTeamRecordTextColor2(record11_TV, record21_TV, home_team_data.getPosition(), away_team_data.getPosition());
            // Overwrites the raw win-rate strings set above with the formatted value plus "%" and
            // colours them, the higher rate being highlighted.
            setTeamRecordText(record12_TV, record22_TV, home_team_data.getWin_rate(), away_team_data.getWin_rate());
            // Compares signed streaks, so a 2-game win streak (2) beats a 5-game loss streak (-5);
            // two streaks of 0 both turn gray.
            setTeamRecordTextColor(record13_TV, record23_TV, home_team_data.getStreaks(), away_team_data.getStreaks());
            setTeamRecordTextColor(record14_TV, record24_TV, home_team_data.getWin_last_ten(), away_team_data.getWin_last_ten());
            setTeamRecordTextColor(record15_TV, record25_TV, home_team_data.getHome_win(), away_team_data.getHome_win());
            setTeamRecordTextColor(record16_TV, record26_TV, home_team_data.getAway_win(), away_team_data.getAway_win());

        }
        AnalyseTeamMean home_team_mean = analyseMatch2Data.getHome_team_mean();
        AnalyseTeamMean away_team_mean = analyseMatch2Data.getAway_team_mean();

        // The section needs both means and non-zero points for each team; otherwise it is hidden
        // and its views keep their old values.
        if (home_team_mean == null || away_team_mean == null || home_team_mean.getPoints() == 0 || away_team_mean.getPoints() == 0) {
            item_2_LL.setVisibility(View.GONE);
        } else {
            item_2_LL.setVisibility(View.VISIBLE);

            // Matches are widened to float so the divisions below give fractional per-game
            // averages, e.g. 2300 points over 20 matches gives 115.0.
            float home_matches = home_team_mean.getMatches();
            float away_matches = away_team_mean.getMatches();

            itemData_1.setValue2(UIUtils.getString(R.string.score_point), home_team_mean.getPoints() / home_matches, away_team_mean.getPoints() / away_matches);
            itemData_2.setValue2(UIUtils.getString(R.string.rebound), home_team_mean.getRebounds() / home_matches, away_team_mean.getRebounds() / away_matches);
            itemData_3.setValue2(UIUtils.getString(R.string.assist), home_team_mean.getAssists() / home_matches, away_team_mean.getAssists() / away_matches);
            itemData_4.setValue2(UIUtils.getString(R.string.block), home_team_mean.getBlocks() / home_matches, away_team_mean.getBlocks() / away_matches);
            itemData_5.setValue2(UIUtils.getString(R.string.steal), home_team_mean.getSteals() / home_matches, away_team_mean.getSteals() / away_matches);

            // Accuracy values arrive as strings and go through Float.valueOf in setTeamRecordText,
            // so each must be a parsable number.
            setTeamRecordText(shoot1_TV, shoot2_TV, home_team_mean.getField_goals_accuracy(), away_team_mean.getField_goals_accuracy());
            setTeamRecordText(threeRate1_TV, threeRate2_TV, home_team_mean.getThree_pointers_accuracy(), away_team_mean.getThree_pointers_accuracy());
            setTeamRecordText(penaltyRate1_TV, penaltyRate2_TV, home_team_mean.getFree_throws_accuracy(), away_team_mean.getFree_throws_accuracy());
        }
    }

    /**
     * 设置近期战绩颜色
     * 数值大的一方高亮，相等时两边高亮，均为0时置灰
     */
    void setTeamRecordTextColor(TextView view1, TextView view2, int data1, int data2) {
        // Without a context no colour resource can be read, so both views keep their current
        // colours.
        if (context == null) return;
        if (data1 > data2) {
            setTextColor(view1, view2, 1);
        } else if (data1 < data2) {
            setTextColor(view1, view2, 2);
        } else if (data1 == data2) {
            if (Float.compare(data1, 0) == 0) {
                setTextColor(view1, view2, 0);
            } else {
                setTextColor(view1, view2, 3);
            }
        }
    }

    /**
     * 设置排名颜色
     * 数值小的一方高亮，相等时两边高亮，均为0时置灰
     */
    void setTeamRecordTextColor2(TextView view1, TextView view2, int data1, int data2) {
        if (context == null) return;
        if (data1 > data2) {
            setTextColor(view1, view2, 2);
        } else if (data1 < data2) {
            setTextColor(view1, view2, 1);
        } else if (data1 == data2) {
            if (Float.compare(data1, 0) == 0) {
                setTextColor(view1, view2, 0);
            } else {
                setTextColor(view1, view2, 3);
            }
        }
    }

    /**
     * Parses both strings as floats, writes each through the shared DecimalFormat with a "%"
     * suffix, then colours them with the higher value highlighted. A null string throws
     * NullPointerException and a non-numeric one throws NumberFormatException before any text is
     * set.
     */
    void setTeamRecordText(TextView view1, TextView view2, String data1, String data2) {
        //将数据格式化
        float f_data1 = Float.valueOf(data1);
        float f_data2 = Float.valueOf(data2);

        view1.setText(decimalFormat.format(f_data1) + "%");
        view2.setText(decimalFormat.format(f_data2) + "%");

        // The texts are already written at this point; only colouring depends on the context.
        if (context == null) return;
        if (f_data1 > f_data2) {
            setTextColor(view1, view2, 1);
        } else if (f_data1 < f_data2) {
            setTextColor(view1, view2, 2);
        } else if (f_data1 == f_data2) {
            // Uses exact float equality: two rates that are both 0 turn gray, while equal non-zero
            // rates are both highlighted.
            if (Float.compare(f_data1, 0) == 0) {
                setTextColor(view1, view2, 0);
            } else {
                setTextColor(view1, view2, 3);
            }
        }
    }

    /**
     * Maps a code to colours for the pair: 0 makes both gray15, 1 highlights view1 in yellow14 and
     * grays view2, 2 grays view1 and highlights view2 in orange5, 3 highlights both in their own
     * colours. Any other code leaves the colours unchanged. Callers check that context is non-null
     * before calling.
     */
    void setTextColor(TextView view1, TextView view2, int type) {
        switch (type) {
            case 0:
                view1.setTextColor(context.getResources().getColor(R.color.gray15));
                view2.setTextColor(context.getResources().getColor(R.color.gray15));
                break;
            case 1:
                view1.setTextColor(context.getResources().getColor(R.color.yellow14));
                view2.setTextColor(context.getResources().getColor(R.color.gray15));
                break;
            case 2:
                view1.setTextColor(context.getResources().getColor(R.color.gray15));
                view2.setTextColor(context.getResources().getColor(R.color.orange5));
                break;
            case 3:
                view1.setTextColor(context.getResources().getColor(R.color.yellow14));
                view2.setTextColor(context.getResources().getColor(R.color.orange5));
                break;
        }
    }
}
