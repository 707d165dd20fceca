/*
 * Fills one row of a standings table from an AnalyseDataGroupMatch: the team name, games played,
 * wins, draws, losses, goals for and against, points and position, over the row's own background
 * color. The constructor binds the views with ButterKnife before any onBind, and onBind only
 * writes texts without hiding any view.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.AnalyseDataGroupMatch;

public class AnalyseRankingItemViewHolder extends CommLiveMatchDataViewHolder {
    Context context;
    public  View itemView;

    @BindView(R.id.contentView)
    LinearLayout contentView;
    @BindView(R.id.itemName_TV)
    TextView itemName_TV;
    @BindView(R.id.num_TV)
    TextView num_TV;
    @BindView(R.id.win_TV)
    TextView win_TV;
    @BindView(R.id.tie_TV)
    TextView tie_TV;
    @BindView(R.id.loss_TV)
    TextView loss_TV;
    @BindView(R.id.goal_loss_TV)
    TextView goal_loss_TV;
    @BindView(R.id.point_TV)
    TextView point_TV;
    @BindView(R.id.ranking_TV)
    TextView ranking_TV;
    public AnalyseRankingItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context = context;
        this.itemView = itemView;
        // No adapter field is declared here, so this assigns a field inherited from the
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
        AnalyseDataGroupMatch dto = (AnalyseDataGroupMatch) data;
        contentView.setBackgroundColor(dto.getBackgroundColor());
        itemName_TV.setText(dto.getName_zh());
        // Games played are worked out rather than read: 5 wins, 2 draws and 3 losses show as 10.
        int num = dto.getWin() + dto.getDraw() + dto.getLoss();
        num_TV.setText(num + "");
        win_TV.setText(dto.getWin() + "");
        tie_TV.setText(dto.getDraw() + "");
        loss_TV.setText(dto.getLoss() + "");
        // Shows goals scored and conceded as one text, so 12 and 7 show as "12/7".
        goal_loss_TV.setText(dto.getGoals()+"/"+dto.getGoals_against());
        point_TV.setText(dto.getPoints() + "");
        ranking_TV.setText(dto.getPosition() + "");

    }
}
