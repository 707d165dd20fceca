/*
 * Shows one team's recent match record: a logo and name, two checkboxes and two filter labels
 * restored from a selector array, and a summary line with a three-part progress bar. onBind reads
 * getTeamType() to pick the home or away team from the match info. It then walks the match list to
 * tally that team's goals, wins, draws and losses plus two per-match status counts, and turns them
 * into percentages over the whole list. With no team id or no matches, the summary block is
 * hidden. Filter taps only restyle the two labels through setSelect.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.graphics.Color;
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
import cn.sollator.com.kit.bean.AnalyseHistory1Data;
import cn.sollator.com.kit.bean.AnalyseHistory1ItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SpannableStringUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.ThreeProgressView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AnalyseHistory1ViewHolder extends CommLiveMatchDataViewHolder {

    @BindView(R.id.teamLogo_IM)
    ImageView teamLogo_IM;

    @BindView(R.id.teamName_TV)
    TextView teamName_TV;

    /**
     * Shared by every percentage below; the constructor switches it to HALF_UP rounding, so exact
     * halves round away from zero.
     */
    DecimalFormat df = NumberUtils.getDecimalFormat(NumberUtils.DF_4);

    Context context;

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


    @BindView(R.id.team_View)
    LinearLayout team_View;

    @BindView(R.id.title_LL)
    LinearLayout title_LL;


    public View itemView;
    protected RecyclerView.Adapter adapter;


    public AnalyseHistory1ViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int paddingTop) {
        super(context, adapter, itemView,paddingTop);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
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
    public void onBind(CommData data, int pos) {
        super.onBind(data, pos);
        AnalyseHistory1Data history1Data = (AnalyseHistory1Data) data;

        // getSelector() must return at least three entries. Indexes 0 and 1 drive the checkboxes,
        // and index 2 chooses which filter label looks selected: 1 for the first, 2 for the
        // second, anything else for neither. Both labels are restyled every time, so a recycled
        // holder keeps no old styling.
        checkBox1.setChecked(history1Data.getSelector()[0]==1);
        checkBox2.setChecked(history1Data.getSelector()[1]==1);

        if(history1Data.getSelector()[2]==1){
            setSelect(fliter1_TV, true);
            setSelect(fliter2_TV, false);
        }else if(history1Data.getSelector()[2]==2){
            setSelect(fliter1_TV, false);
            setSelect(fliter2_TV, true);
        }else{
            setSelect(fliter1_TV, false);
            setSelect(fliter2_TV, false);
        }


        // Stays null when getTeamType() is neither 1 nor 2, which sends binding to the hidden
        // branch below and leaves the logo and name untouched. For 1 or 2, getMatch_info() must be
        // non-null.
        String team_id = null;
        if(history1Data.getTeamType()==1){
            GlideUtil.loadImage(history1Data.getMatch_info().getHome_logo(), teamLogo_IM, R.drawable.team_portrait);
            teamName_TV.setText(history1Data.getMatch_info().getHome_name());
            team_id= history1Data.getMatch_info().getHome_id();
        }else if(history1Data.getTeamType()==2){
            GlideUtil.loadImage(history1Data.getMatch_info().getAway_logo(), teamLogo_IM, R.drawable.team_portrait);
            teamName_TV.setText(history1Data.getMatch_info().getAway_name());
            team_id = history1Data.getMatch_info().getAway_id();
        }


        // size() > 0 here also guarantees t is positive, so the three percentage divisions below
        // never divide by zero.
        if(!TextUtils.isEmpty(team_id)&&history1Data.getList()!=null&&history1Data.getList().size()>0){
            team_View.setVisibility(View.VISIBLE);
            title_LL.setBackgroundColor(context.getResources().getColor(R.color.gray44));
            int t=  history1Data.getList().size();
            int team1=0;
            int team2=0;
            int tw = 0;
            int tl = 0;
            int xd = 0;
            int daxiao_v = 0;
            int yapan_v = 0;
            // Goals and results are counted from team_id's side, whichever column it appears in. A
            // match where it is neither home nor away adds nothing to goals or results, but it
            // still counts in t and in the two status tallies.
            for(AnalyseHistory1ItemData itemData : history1Data.getList()){

                if(team_id.equals(itemData.getHome_id())){
                    team1+= itemData.getHome_score();
                    team2+= itemData.getAway_score();
                    if(itemData.getHome_score()>itemData.getAway_score()){
                        tw++;
                    }else if(itemData.getHome_score()==itemData.getAway_score()){
                        xd++;
                    }else if(itemData.getHome_score()<itemData.getAway_score()){
                        tl++;
                    }
                }else if(team_id.equals(itemData.getAway_id())){
                    team1+=itemData.getAway_score();
                    team2+=itemData.getHome_score();
                    if(itemData.getAway_score()>itemData.getHome_score()){
                        tw++;
                    }else if(itemData.getHome_score()==itemData.getAway_score()){
                        xd++;
                    }else if(itemData.getAway_score()<itemData.getHome_score()){
                        tl++;
                    }
                }

                // Only a status of exactly 2 counts; yapan_v and daxiao_v become the numerators of
                // the second and third percentages.
                if(itemData.getAsian_status() ==2)
                    yapan_v++;
                if(itemData.getSize_status() ==2)
                    daxiao_v++;
            }

            // Builds the summary from segments at size 12, alternating label text in one color
            // with numbers in another, in the order of the addText calls.
            SpannableStringUtils spannableStringUtils = new SpannableStringUtils();
            spannableStringUtils.addText(12,0xff9A9A9A, String.format(UIUtils.getString(R.string.nearly_matches),""+t)+ UIUtils.getSeparator(":")+" "+UIUtils.getSpace()+ UIUtils.getString(R.string.goal_1)+UIUtils.getSpace());
            spannableStringUtils.addText(12,0xffFB725B, ""+team1);
            spannableStringUtils.addText(12,0xff9A9A9A, UIUtils.getSpace()+ UIUtils.getString(R.string.ball)+UIUtils.getSpace()+"/"+UIUtils.getSpace()+ UIUtils.getString(R.string.lose_1)+UIUtils.getSpace());
            spannableStringUtils.addText(12,0xffFB725B, ""+team2);
            spannableStringUtils.addText(12,0xff9A9A9A,  UIUtils.getSpace()+ UIUtils.getString(R.string.ball)+UIUtils.getSeparator(" /")+" "+ UIUtils.getString(R.string.win_rate)+UIUtils.getSpace());
            // Each rate is count * 100 / t in float. Example: 10 matches with 6 wins, 3 items with
            // asian status 2 and 5 with size status 2 give df.format(60.0), df.format(30.0) and
            // df.format(50.0), each followed by "%".
            spannableStringUtils.addText(12,0xffFB725B, df.format(tw*100f/t)+"%"+UIUtils.getSpace());
            spannableStringUtils.addText(12,0xff9A9A9A, "/"+UIUtils.getSpace()+ UIUtils.getString(R.string.win_rate_1)+UIUtils.getSpace());
            spannableStringUtils.addText(12,0xffFB725B, df.format(yapan_v*100f/t)+"%"+UIUtils.getSpace());
            spannableStringUtils.addText(12,0xff9A9A9A, "/"+UIUtils.getSpace()+UIUtils.getString(R.string.big_rate)+UIUtils.getSpace());
            spannableStringUtils.addText(12,0xffFB725B, df.format(daxiao_v*100f/t)+"%");
            totalRecord_TV.setText(spannableStringUtils.toSpannableString());
            // tw + xd + tl equals the number of matches that involve team_id, not necessarily t.
            threeProgressView.setValue(tw,xd,tl);
        }else{
            team_View.setVisibility(View.GONE);
            // Each branch sets title_LL's background, so a recycled holder that switches between
            // the two states always gets the matching one.
            title_LL.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_grey2));
        }


    }

    /**
     * A selected label gets white text over shape_corner5_orange, and an unselected one gets dark
     * text over shape_corner5_grey5.
     */
    void setSelect(TextView textView,boolean status){
        if(status){
            textView.setTextColor(Color.WHITE);
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner5_orange));
        }else{
            textView.setTextColor(0xff333333);
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner5_grey5));
        }
    }

    /**
     * Changes only the label styling; getSelector() is not written, so the next onBind restores
     * whatever index 2 holds.
     */
    @OnClick(R.id.fliter1_TV)
    void fliter1Clicked(){
        setSelect(fliter1_TV, true);
        setSelect(fliter2_TV, false);
    }

    @OnClick(R.id.fliter2_TV)
    void fliter2Clicked(){
        setSelect(fliter2_TV, true);
        setSelect(fliter1_TV, false);
    }
}
