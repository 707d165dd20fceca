/*
 * Fills one row of the win-rate standings from a CompetitionWinRateRankingItemData: rank, logo,
 * team name, win/loss record, win rate, game gap and current streak. The constructor keeps the
 * context and adapter and binds the views through ButterKnife. onBind then asks the adapter about
 * the next row to decide whether this row closes its group, and that choice sets both the divider
 * and the background.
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
import cn.sollator.com.kit.bean.CompetitionWinRateRankingItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class CompetionWinRateItemViewHolder extends CommDataViewHolder {

    @BindView(R.id.ranking_TV)
    TextView ranking_TV;
    @BindView(R.id.teamLogo_IM)
    ImageView teamLogo_IM;
    @BindView(R.id.team_TV)
    TextView team_TV;
    @BindView(R.id.winLoss_TV)
    TextView winLoss_TV;
    @BindView(R.id.winRate_TV)
    TextView winRate_TV;
    @BindView(R.id.winDifference_TV)
    TextView winDifference_TV;
    @BindView(R.id.recently_TV)
    TextView recently_TV;

    @BindView(R.id.bottom_line)
    View bottom_line;

    Context context;
    @NonNull
    public View itemView;
    protected RecyclerView.Adapter adapter;

    public CompetionWinRateItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Nothing needs releasing here, because onBind overwrites every text, visibility and
     * background on the next bind.
     */
    @Override
    public void onViewRecycled() {

    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        CompetitionWinRateRankingItemData competitionTeamRankingData = (CompetitionWinRateRankingItemData) data;
        //底部或只有一条
        boolean isLast = false;
        // A row counts as last only when a next item exists and its view type is 100. With 5
        // items, position 4 fails the bounds check, so the final row of the list is not marked
        // last.
        if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 100) {
            isLast = true;
            bottom_line.setVisibility(View.VISIBLE);
        } else {
            bottom_line.setVisibility(View.GONE);
        }

        // color_type 1 picks the tinted colours and any other value picks white. A last row gets a
        // flat colour, and every other row gets the drawable resource.
        if (competitionTeamRankingData.getColor_type() == 1) {
            if (isLast) {
                itemView.setBackgroundColor(0xFFFEF0EE);
            } else {
                itemView.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_ranking2));
            }
        } else {
            if (isLast) {
                itemView.setBackgroundColor(0xffffffff);
            } else {
                itemView.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_white));
            }
        }
        //TeamLogo
        GlideUtil.loadImage(competitionTeamRankingData.getLogo(), teamLogo_IM, R.drawable.team_portrait);
        ranking_TV.setText(competitionTeamRankingData.getPosition() + "");
        team_TV.setText(competitionTeamRankingData.getTeam_name());
        // The record reads wins, then losses, e.g. 12 wins and 5 losses shows "12/5". The win rate
        // gets a percent sign appended.
        winLoss_TV.setText(competitionTeamRankingData.getWin() + "/" + competitionTeamRankingData.getLoss());
        winRate_TV.setText(competitionTeamRankingData.getWin_rate() + "%");
        winDifference_TV.setText(competitionTeamRankingData.getGame_back());
        // A negative streak is shown by its absolute value with the lose-streak text, so -3 shows
        // 3. Zero and positive values use the win-streak text.
        if (competitionTeamRankingData.getStreaks() >= 0) {
            recently_TV.setText(competitionTeamRankingData.getStreaks() + UIUtils.getString(R.string.win_streak));
        } else {
            recently_TV.setText(Math.abs(competitionTeamRankingData.getStreaks()) + UIUtils.getString(R.string.lose_streak));
        }

        // The game-gap column is hidden for event id "3". The title holder hides its own gap
        // column for title type "3" in the same way.
        if("3".equals(competitionTeamRankingData.getEvent_id())){
            winDifference_TV.setVisibility(View.GONE);
        }else{
            winDifference_TV.setVisibility(View.VISIBLE);
        }
    }
}
