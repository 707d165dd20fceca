/*
 * Renders the header block of a match comparison card. It shows a fixed title, both teams' logos
 * and names, two checkboxes, two filter chips, and six column titles that each carry a count.
 * onBind reads every piece from one AnalyseGameData: the sport id decides whether the chips show,
 * the selector array decides which boxes are checked and which chip is highlighted, and the point
 * list fills the column counts. setSelect is the single place where a chip's selected or
 * unselected look is applied.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.AnalyseGameData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class AnalyseGameViewHolder extends CommLiveMatchDataViewHolder {

    @BindView(R.id.title_TV)
    TextView title_TV;
    @BindView(R.id.title2_TV)
    TextView title2_TV;
    @BindView(R.id.team1_IM)
    ImageView team1_IM;
    @BindView(R.id.team1_TV)
    TextView team1_TV;
    @BindView(R.id.team2_IM)
    ImageView team2_IM;
    @BindView(R.id.team2_TV)
    TextView team2_TV;
    @BindView(R.id.fliter1_TV)
    TextView fliter1_TV;
    @BindView(R.id.fliter2_TV)
    TextView fliter2_TV;
    @BindView(R.id.checkBox1)
    CheckBox checkBox1;
    @BindView(R.id.checkBox2)
    CheckBox checkBox2;

    @BindView(R.id.title_1_TV)
    TextView title_1_TV;
    @BindView(R.id.title_2_TV)
    TextView title_2_TV;
    @BindView(R.id.title_3_TV)
    TextView title_3_TV;
    @BindView(R.id.title_4_TV)
    TextView title_4_TV;
    @BindView(R.id.title_5_TV)
    TextView title_5_TV;
    @BindView(R.id.title_6_TV)
    TextView title_6_TV;

    public View itemView;
    Context context;

    public AnalyseGameViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int position) {
        super(context, adapter, itemView, position);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    private Context getContext() {
        return context;
    }

    @Override
    public void onBind(CommData commData, int position) {
        super.onBind(commData, position);


        // The main title is always the same string resource and the second title is always
        // emptied, whatever the data holds.
        title_TV.setText(UIUtils.getString(R.string.half_full_field_win_lose));
        title2_TV.setText("");
        AnalyseGameData analyseGameData = (AnalyseGameData) commData;

        // Sport id "1" shows both filter chips and "2" hides them. Any other id leaves the chips
        // with whatever visibility the recycled view last had.
        if ("1".equals(analyseGameData.getSportId())) {
            fliter1_TV.setVisibility(View.VISIBLE);
            fliter2_TV.setVisibility(View.VISIBLE);
        } else if ("2".equals(analyseGameData.getSportId())) {
            fliter1_TV.setVisibility(View.GONE);
            fliter2_TV.setVisibility(View.GONE);
        }
        // The selector array must have at least three entries: [0] and [1] drive the checkboxes
        // (checked only when equal to 1), and [2] chooses the highlighted chip below.
        checkBox1.setChecked(analyseGameData.getSelector()[0] == 1);
        checkBox2.setChecked(analyseGameData.getSelector()[1] == 1);

        // A selector[2] of 1 highlights the first chip and 2 the second; any other value, such as
        // 0, shows both chips unselected.
        if (analyseGameData.getSelector()[2] == 1) {
            setSelect(fliter1_TV, true);
            setSelect(fliter2_TV, false);
        } else if (analyseGameData.getSelector()[2] == 2) {
            setSelect(fliter1_TV, false);
            setSelect(fliter2_TV, true);

        } else {
            setSelect(fliter1_TV, false);
            setSelect(fliter2_TV, false);
        }
        // getMatch_info() must be non-null here; the team_portrait drawable is passed as the
        // placeholder image.
        GlideUtil.loadImage(analyseGameData.getMatch_info().getHome_logo(), team1_IM, R.drawable.team_portrait);
        GlideUtil.loadImage(analyseGameData.getMatch_info().getAway_logo(), team2_IM, R.drawable.team_portrait);
        team1_TV.setText(analyseGameData.getMatch_info().getHome_name());
        team2_TV.setText(analyseGameData.getMatch_info().getAway_name());

        // Three home/away/total labels repeat for columns 4 to 6, each followed by its count in
        // brackets. For example, a pointList starting [3, 2, 5] gives the first three titles as
        // home(3), away(2) and total(5). pointList must hold at least six entries.
        title_1_TV.setText(UIUtils.getString(R.string.home_tag_0) + "(" + analyseGameData.getPointList()[0] + ")");
        title_2_TV.setText(UIUtils.getString(R.string.away_tag_0) + "(" + analyseGameData.getPointList()[1] + ")");
        title_3_TV.setText(UIUtils.getString(R.string.total_tag_0) + "(" + analyseGameData.getPointList()[2] + ")");
        title_4_TV.setText(UIUtils.getString(R.string.home_tag_0) + "(" + analyseGameData.getPointList()[3] + ")");
        title_5_TV.setText(UIUtils.getString(R.string.away_tag_0) + "(" + analyseGameData.getPointList()[4] + ")");
        title_6_TV.setText(UIUtils.getString(R.string.total_tag_0) + "(" + analyseGameData.getPointList()[5] + ")");
    }

    /**
     * Applies a chip's two states as a pair, setting text colour and background together, so a
     * recycled chip never keeps one part of the old state.
     */
    void setSelect(TextView text, boolean isSelect) {
        if (isSelect) {
            text.setTextColor(0xFFFFFFFF);
            text.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner5_orange));
        } else {
            text.setTextColor(0xFF333333);
            text.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner5_grey5));
        }
    }


}
