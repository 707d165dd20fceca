/*
 * Binds one player ranking row: rank, player name and round avatar, team logo, and one statistic
 * chosen by the item's type. The row background depends on the adapter's view type at the next
 * position. The number format used for type 1 is built once in the constructor and reused on every
 * bind. Views are bound through ButterKnife before that format is created.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
import android.text.TextUtils;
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
import cn.sollator.com.kit.bean.CompetitionPlayerRankingData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.text.DecimalFormat;

public class CompetionPlayerRankingViewHolder extends CommDataViewHolder {

    @BindView(R.id.ranking_TV)
    TextView ranking_TV;//排名位置标识;

    @BindView(R.id.player_IM)
    ImageView player_IM;//球员头像

    @BindView(R.id.player_TV)
    TextView player_TV;//球员名称;

    @BindView(R.id.team_IM)
    ImageView team_IM;//球队头像

    @BindView(R.id.point_TV)
    TextView point_TV;//数据

    @NonNull
    public View itemView;
    Context context;

    protected RecyclerView.Adapter adapter;
    /**
     * Created once per holder from NumberUtils.DF_4 and used only for type 1 values.
     */
    DecimalFormat decimalFormat;

    public CompetionPlayerRankingViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        decimalFormat = NumberUtils.getDecimalFormat(NumberUtils.DF_4);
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
        // A row followed by an item of view type 100 gets a plain white fill. The last row, or a
        // row before any other type, gets the shape_bottomcorner5_white drawable. The bounds check
        // keeps position + 1 inside the adapter.
        if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 100) {
            itemView.setBackgroundColor(0xffffffff);
        } else {
            itemView.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_white));
        }
        CompetitionPlayerRankingData competitionPlayerRankingData = (CompetitionPlayerRankingData) data;
        //排名位置标识;
        ranking_TV.setText(competitionPlayerRankingData.getRanking() + "");
        //球员名称
        if (!TextUtils.isEmpty(competitionPlayerRankingData.getPlayer_name())) {
            // A null or empty name falls back to the unknown string resource; the appended ""
            // changes nothing for a non-empty name.
            player_TV.setText( competitionPlayerRankingData.getPlayer_name() + "");
        }else {
            player_TV.setText(UIUtils.getString(R.string.unknown));
        }
        //球员头像
        GlideUtil.loadCircleImage(competitionPlayerRankingData.getPlayer_logo(), player_IM, R.drawable.default_player_header);
        //设置球队logo;
        GlideUtil.loadImage(competitionPlayerRankingData.getTeam_logo(), team_IM, R.drawable.team_portrait);
        //评分数据，在球员评分榜场显示;
        if (competitionPlayerRankingData.getType() == 1) {
            // Type 1 formats goals through decimalFormat, type 2 shows assists, and every other
            // type shows goals as plain text. The same goals value can therefore read differently
            // depending on type.
            point_TV.setText(decimalFormat.format(competitionPlayerRankingData.getGoals()));
        } else if (competitionPlayerRankingData.getType() == 2) {
            point_TV.setText(competitionPlayerRankingData.getAssists() + "");
        } else {
            point_TV.setText(competitionPlayerRankingData.getGoals() + "");
        }
    }

}
