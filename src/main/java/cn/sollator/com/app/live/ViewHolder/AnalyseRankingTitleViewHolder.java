/*
 * Fills the header row above a standings table from an AnalyseRankingTitleData: the team logo,
 * loaded through GlideUtil, the team name and the event name. ButterKnife fills the view fields in
 * the constructor, and onBind then only writes to them.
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
import cn.sollator.com.kit.bean.AnalyseRankingTitleData;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class AnalyseRankingTitleViewHolder extends CommLiveMatchDataViewHolder {
    Context context;
    public  View itemView;

    @BindView(R.id.team_IM)
    ImageView team_IM;
    @BindView(R.id.teamName_TV)
    TextView teamName_TV;
    @BindView(R.id.event_TV)
    TextView event_TV;
    public AnalyseRankingTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context = context;
        this.itemView = itemView;
        // No adapter field is declared here, so this assigns the one inherited from the
        // superclass.
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // Throws ClassCastException if any other CommData type is bound here.
        AnalyseRankingTitleData dto = (AnalyseRankingTitleData) data;
        // The team_portrait drawable is passed to GlideUtil.loadImage together with the logo
        // value.
        GlideUtil.loadImage(dto.getTeamLogo(),team_IM,R.drawable.team_portrait);
        teamName_TV.setText(dto.getTeamName());
        event_TV.setText(dto.getEventName());
    }
}
