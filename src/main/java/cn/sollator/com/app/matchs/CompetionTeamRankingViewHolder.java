/*
 * Binds one team ranking row: rank, team logo and name, and a record text taken from points_avg.
 * As in the player ranking holder, the background depends on whether the next adapter position has
 * view type 100. Views are filled by ButterKnife in the constructor.
 */
package cn.sollator.com.app.matchs;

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
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.CompetitionTeamRankingData;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class CompetionTeamRankingViewHolder extends CommDataViewHolder {
    @BindView(R.id.ranking_TV)
    TextView ranking_TV;//排名;

    @BindView(R.id.teamLogo_IM)
    ImageView teamLogo_IM;//球队头像;

    @BindView(R.id.team_TV)
    TextView team_TV;//球队名称;

    @BindView(R.id.record_TV)
    TextView record_TV;//战绩;

    @BindView(R.id.bottom_line)
    View bottom_line;//横分割线;


    @NonNull
    public View itemView;
    Context context;

    protected RecyclerView.Adapter adapter;

    public CompetionTeamRankingViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);
    }


    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewRecycled() {
    }

    @Override
    public void onBind(CommData data, int position) {
        // Example: in a five-item list, position 4 fails the bounds check and gets the drawable
        // background. Position 2 gets plain white only if position 3 has view type 100.
        if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 100) {
            itemView.setBackgroundColor(0xffffffff);
        } else {
            itemView.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_white));
        }
        CompetitionTeamRankingData competitionTeamRankingData = (CompetitionTeamRankingData) data;
        // Appending "" turns the rank into a String, which keeps it out of the setText overload
        // that treats an int as a resource id.
        ranking_TV.setText(competitionTeamRankingData.getRanking() + "");
        team_TV.setText(competitionTeamRankingData.getTeam_name());

        GlideUtil.loadImage(competitionTeamRankingData.getTeam_logo(), teamLogo_IM,R.drawable.team_portrait);
        // getPoints_avg goes to setText unchanged, without the DecimalFormat step the player
        // ranking holder applies to its type 1 values.
        record_TV.setText(competitionTeamRankingData.getPoints_avg());
    }

}
