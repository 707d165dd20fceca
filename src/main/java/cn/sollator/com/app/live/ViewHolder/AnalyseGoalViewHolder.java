/*
 * Shows a home-versus-away goal breakdown: each team gets a logo, a name, six per-bucket goal
 * counts and their total. onBind casts the shared CommData to AnalyseTeamGoal, sums the six counts
 * for each team and finds each team's largest count. It then passes every cell to setTextView,
 * which writes the number and picks a background shade by team and by whether the cell equals that
 * maximum. The @BindView fields are filled in the constructor through ButterKnife.bind and must be
 * set before onBind runs.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.AnalyseTeamGoal;
import cn.sollator.com.kit.bean.AnalyseTeamItemGoal;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class AnalyseGoalViewHolder extends CommLiveMatchDataViewHolder {

    /**
     * Cells goal11 to goal16 hold the home team's counts in getOne() to getSix() order, and goal21
     * to goal26 hold the away team's counts in the same order.
     */
    @BindView(R.id.goal11_TV)
    TextView goal11_TV;

    Context context;

    @BindView(R.id.goal12_TV)
    TextView goal12_TV;
    @BindView(R.id.goal13_TV)
    TextView goal13_TV;
    @BindView(R.id.goal14_TV)
    TextView goal14_TV;
    @BindView(R.id.goal15_TV)
    TextView goal15_TV;
    @BindView(R.id.goal16_TV)
    TextView goal16_TV;
    @BindView(R.id.goal21_TV)
    TextView goal21_TV;
    @BindView(R.id.goal22_TV)
    TextView goal22_TV;
    @BindView(R.id.goal23_TV)
    TextView goal23_TV;
    @BindView(R.id.goal24_TV)
    TextView goal24_TV;
    @BindView(R.id.goal25_TV)
    TextView goal25_TV;
    @BindView(R.id.goal26_TV)
    TextView goal26_TV;
    @BindView(R.id.team1_IM)
    ImageView team1_IM;
    @BindView(R.id.team1_TV)
    TextView team1_TV;
    @BindView(R.id.team2_IM)
    ImageView team2_IM;
    @BindView(R.id.team2_TV)
    TextView team2_TV;
    @BindView(R.id.totleGoal1_TV)
    TextView totleGoal1_TV;
    @BindView(R.id.totleGoal2_TV)
    TextView totleGoal2_TV;

    public View itemView;
    protected RecyclerView.Adapter adapter;


    public AnalyseGoalViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int paddingTop) {
        super(context, adapter, itemView,paddingTop);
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
    public void onBind(CommData data, int pos) {
        super.onBind(data, pos);

        // A null data casts to null and is caught by the check below, while any CommData of
        // another type throws ClassCastException here.
        AnalyseTeamGoal goal = (AnalyseTeamGoal) data;

        // Both sides are required: if either team's goal object is missing, nothing is updated and
        // every view keeps what it showed before.
        if(goal!=null&&goal.getHome_team_goal()!=null&&goal.getAway_team_goal()!=null){
            AnalyseTeamItemGoal homeTeamGoal = goal.getHome_team_goal();
            GlideUtil.loadImage(homeTeamGoal.getTeamLogo(), team1_IM, R.drawable.team_portrait);
            team1_TV.setText(homeTeamGoal.getTeamName());

            int h1 = homeTeamGoal.getOne();
            int h2 = homeTeamGoal.getTwo();
            int h3 = homeTeamGoal.getThree();
            int h4 = homeTeamGoal.getFour();
            int h5 = homeTeamGoal.getFive();
            int h6 = homeTeamGoal.getSix();
            int t1 = h1+h2+h3+h4+h5+h6;
            // Starting at -1 lets the first count win the comparison even when it is 0, so t1Max
            // always ends as the largest of h1..h6. Example: counts 2,5,1,5,0,3 give t1 = 16 and
            // t1Max = 5, and both cells holding 5 get the stronger shade.
            int t1Max = -1;
            if(h1>t1Max)
                t1Max = h1;
            if(h2>t1Max)
                t1Max = h2;
            if(h3>t1Max)
                t1Max = h3;
            if(h4>t1Max)
                t1Max = h4;
            if(h5>t1Max)
                t1Max = h5;
            if(h6>t1Max)
                t1Max = h6;
            totleGoal1_TV.setText(""+t1);
            setTextView(goal11_TV,homeTeamGoal.getOne(),1,t1Max);
            setTextView(goal12_TV,homeTeamGoal.getTwo(),1,t1Max);
            setTextView(goal13_TV,homeTeamGoal.getThree(),1,t1Max);
            setTextView(goal14_TV,homeTeamGoal.getFour(),1,t1Max);
            setTextView(goal15_TV,homeTeamGoal.getFive(),1,t1Max);
            setTextView(goal16_TV,homeTeamGoal.getSix(),1,t1Max);

            AnalyseTeamItemGoal awayTeamGoal = goal.getAway_team_goal();
            GlideUtil.loadImage(awayTeamGoal.getTeamLogo(), team2_IM, R.drawable.team_portrait);
            team2_TV.setText(awayTeamGoal.getTeamName());
            // The h1..h6 locals are reused for the away team, and nothing reads the home values
            // after this point because the home total and maximum are already stored in t1 and
            // t1Max.
            h1 = awayTeamGoal.getOne();
            h2 = awayTeamGoal.getTwo();
            h3 = awayTeamGoal.getThree();
            h4 = awayTeamGoal.getFour();
            h5 = awayTeamGoal.getFive();
            h6 = awayTeamGoal.getSix();
            int t2 = h1+h2+h3+h4+h5+h6;
            int t2Max = -1;
            if(h1>t2Max)
                t2Max = h1;
            if(h2>t2Max)
                t2Max = h2;
            if(h3>t2Max)
                t2Max = h3;
            if(h4>t2Max)
                t2Max = h4;
            if(h5>t2Max)
                t2Max = h5;
            if(h6>t2Max)
                t2Max = h6;
            totleGoal2_TV.setText(""+t2);
            setTextView(goal21_TV,awayTeamGoal.getOne(),2,t2Max);
            setTextView(goal22_TV,awayTeamGoal.getTwo(),2,t2Max);
            setTextView(goal23_TV,awayTeamGoal.getThree(),2,t2Max);
            setTextView(goal24_TV,awayTeamGoal.getFour(),2,t2Max);
            setTextView(goal25_TV,awayTeamGoal.getFive(),2,t2Max);
            setTextView(goal26_TV,awayTeamGoal.getSix(),2,t2Max);
        }
    }

    /**
     * Status 1 picks the home pair of shades and status 2 the away pair. Every cell equal to max
     * takes the stronger shade of its pair, so ties mark several cells. Any other status sets only
     * the text and leaves the background as it was.
     */
    void setTextView(TextView textView,int value,int status ,int max){
        textView.setText(""+value);
        if(status==1){
            if(value==max){
                textView.setBackgroundColor(0xFFFCBD31);
            }else{
                textView.setBackgroundColor(0xFFFCC944);
            }
        }else if(status==2){
            if(value==max){
                textView.setBackgroundColor(0xFFBBBBBB);
            }else{
                textView.setBackgroundColor(0xFFC6C6C6);
            }
        }
    }
}
