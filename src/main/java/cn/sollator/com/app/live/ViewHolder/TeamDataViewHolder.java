/*
 * Shows the home and away match statistics from a TechnologyData record in one row. onBind writes
 * the team names and each count as text. Attack, dangerous attack and possession are drawn as
 * round gauges by setProgress. Shots on target and deflections are drawn as linear bars by
 * setProgress2. Both helpers show the larger of the two values against their sum, and they switch
 * the colour or drawable and mirror the view with rotationY depending on which side is larger.
 * Ties count for home.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.TechnologyData;
import cn.sollator.com.kit.widgets.SimpleRoundProgress;

/*
球队数据数据展示
 */
public class TeamDataViewHolder extends CommLiveMatchDataViewHolder {
    /**
     * Used by setProgress2 to load the two progress drawables.
     */
    Context context;
    public View itemView;
    protected RecyclerView.Adapter adapter;

    @BindView(R.id.team1_TV)
    TextView team1_TV;

    @BindView(R.id.team2_TV)
    TextView team2_TV;

    @BindView(R.id.ballPossession1_TV)
    TextView ballPossession1_TV;

    @BindView(R.id.ballPossession2_TV)
    TextView ballPossession2_TV;

    @BindView(R.id.ballPossessionProgress)
    SimpleRoundProgress ballPossessionProgress;

    @BindView(R.id.attackProgress)
    SimpleRoundProgress attackProgress;

    @BindView(R.id.attack1_TV)
    TextView attack1_TV;

    @BindView(R.id.attack2_TV)
    TextView attack2_TV;

    @BindView(R.id.dangerAttack1_TV)
    TextView dangerAttack1_TV;

    @BindView(R.id.dangerAttack2_TV)
    TextView dangerAttack2_TV;

    @BindView(R.id.dangerAttackProgress)
    SimpleRoundProgress dangerAttackProgress;

    @BindView(R.id.corner1_TV)
    TextView corner1_TV;

    @BindView(R.id.yellowCard1_TV)
    TextView yellowCard1_TV;

    @BindView(R.id.redCard1_TV)
    TextView redCard1_TV;

    @BindView(R.id.corner2_TV)
    TextView corner2_TV;

    @BindView(R.id.yellowCard2_TV)
    TextView yellowCard2_TV;

    @BindView(R.id.redCard2_TV)
    TextView redCard2_TV;

    @BindView(R.id.onGoal1_TV)
    TextView onGoal1_TV;

    @BindView(R.id.miss1_TV)
    TextView miss1_TV;

    @BindView(R.id.onGoal2_TV)
    TextView onGoal2_TV;

    @BindView(R.id.miss2_TV)
    TextView miss2_TV;

    @BindView(R.id.goal_PB)
    ProgressBar goal_PB;

    @BindView(R.id.miss_PB)
    ProgressBar miss_PB;

    /**
     * itemType is only passed on to the superclass; ButterKnife fills all 23 annotated fields
     * after super returns.
     */
    public TeamDataViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int itemType) {
        super(context, adapter, itemView, itemType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return this.itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // Every getter below returns an int, so this holder must only be bound to TechnologyData.
        TechnologyData technologyData=(TechnologyData) data;
        team1_TV.setText(technologyData.getHome_name());
        team2_TV.setText(technologyData.getAway_name());

        setProgress(attackProgress,technologyData.getHome_attack(),technologyData.getAway_attack());
        // Prefixing with "" turns the int into a String; setText(int) would instead look the
        // number up as a string resource id.
        attack1_TV.setText(""+technologyData.getHome_attack());
        attack2_TV.setText(""+technologyData.getAway_attack());

        setProgress(dangerAttackProgress,technologyData.getHome_danger_attack(),technologyData.getAway_danger_attack());
        dangerAttack1_TV.setText(""+technologyData.getHome_danger_attack());
        dangerAttack2_TV.setText(""+technologyData.getAway_danger_attack());

        setProgress(ballPossessionProgress,technologyData.getHome_ball_control_rate(),technologyData.getAway_ball_control_rate());
        ballPossession1_TV.setText(""+technologyData.getHome_ball_control_rate());
        ballPossession2_TV.setText(""+technologyData.getAway_ball_control_rate());

        onGoal1_TV.setText(""+technologyData.getHome_shoot_right());
        onGoal2_TV.setText(""+technologyData.getAway_shoot_right());
        setProgress2(goal_PB,technologyData.getHome_shoot_right(),technologyData.getAway_shoot_right());

        miss1_TV.setText(""+technologyData.getHome_deflection());
        miss2_TV.setText(""+technologyData.getAway_deflection());
        setProgress2(miss_PB,technologyData.getHome_deflection(),technologyData.getAway_deflection());

        corner1_TV.setText(""+technologyData.getHome_corner_kick());
        yellowCard1_TV.setText(""+technologyData.getHome_yellow_card());
        redCard1_TV.setText(""+technologyData.getHome_red_card());
        corner2_TV.setText(""+technologyData.getAway_corner_kick());
        yellowCard2_TV.setText(""+technologyData.getAway_yellow_card());
        redCard2_TV.setText(""+technologyData.getAway_red_card());
    }

    /**
     * Gauge max is home+away and progress is the larger side. For example, home 6 and away 4 give
     * max 10 and progress 6, with the first colour and the view turned 180 degrees. Home 2 and
     * away 5 give progress 5 with the second colour and no turn.
     */
    void setProgress(SimpleRoundProgress simpleRoundProgress,int home,int away){
        int mMax=1;
        // With both at zero, max is set to 1 and progress to 0, so the gauge shows empty.
        if (home==0&&away==0) mMax=1;
        else mMax=home+away;
        simpleRoundProgress.setMax(mMax);
        // Ties take this branch, so 3 to 3 shows progress 3 of 6 in the home colour.
        if (home>=away) {
            simpleRoundProgress.setProgressColor(0xFFFCC944);
            simpleRoundProgress.setRotationY(180);
            simpleRoundProgress.setProgress(home);
        } else {
            simpleRoundProgress.setProgressColor(0xFFFB725B);
            simpleRoundProgress.setRotationY(0);
            simpleRoundProgress.setProgress(away);
        }
    }

    /**
     * Same split as setProgress but on a ProgressBar. For example, home 3 and away 5 give max 8
     * and progress 5 with progress_bar_2 and a 180-degree turn. The mirroring runs opposite to
     * setProgress: here the home branch has rotation 0.
     */
    void setProgress2(ProgressBar progressBar, int home, int away){
        int mMax=home+away;
        progressBar.setMax(mMax);
        if (home>=away) {
            // The drawable is replaced on every bind, so a recycled bar takes the look of the side
            // that now leads.
            progressBar.setProgressDrawable(context.getDrawable(R.drawable.progress_bar_1));
            progressBar.setMax(mMax);
            progressBar.setProgress(home);
            progressBar.setRotationY(0);
        } else {
            progressBar.setProgressDrawable(context.getDrawable(R.drawable.progress_bar_2));
            progressBar.setMax(mMax);
            progressBar.setProgress(away);
            progressBar.setRotationY(180);
        }
    }
}
