/*
 * Binds one standings row: rank, team logo and name, total, win/draw/loss, goals for/against and
 * points. The row can also show a promotion label above it and a note below. onBind checks the
 * adapter's view type for the following item. That decides whether the row gets a solid color fill
 * with a visible divider, or a drawable background with no divider. Both the label background and
 * the row background are chosen by the item's color_type, handled for values 0 to 3. Views are
 * bound through ButterKnife's _ViewBinding class in the constructor.
 */
package cn.sollator.com.app.matchs;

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
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.CompetitionScoreRankingItemData;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class CompetionIntegralViewHolder extends CommDataViewHolder {
    @BindView(R.id.title_TV)
    TextView title_TV;

    @BindView(R.id.ranking_TV)
    TextView ranking_TV;

    @BindView(R.id.portrait_IM)
    ImageView portrait_IM;

    @BindView(R.id.team_TV)
    TextView team_TV;

    @BindView(R.id.total_TV)
    TextView total_TV;

    @BindView(R.id.score_TV)
    TextView score_TV;

    @BindView(R.id.goal_TV)
    TextView goal_TV;

    @BindView(R.id.points_TV)
    TextView points_TV;

    @BindView(R.id.deductMarks_LL)
    LinearLayout deductMarks_LL;

    @BindView(R.id.deductMarks_TV)
    TextView deductMarks_TV;

    /**
     * This id comes from the com.king.zxing library's R class rather than from the app's own R
     * class.
     */
    @BindView(com.king.zxing.R.id.line)
    View line;

    @NonNull
    public View itemView;
    Context context;

    protected RecyclerView.Adapter adapter;

    public CompetionIntegralViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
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
    public void onViewRecycled() {
    }

    @Override
    public void onBind(CommData data, int position) {
        // true when the next item is a title row (view type 100)
        Boolean isRadius = false;
        // The bounds check keeps getItemViewType from being asked about a position past the end.
        // As a result, the last row always counts as not followed by a title.
        if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 100) {
            isRadius = true;
        }
        CompetitionScoreRankingItemData competitionScoreRankingItemData = ((CompetitionScoreRankingItemData) data);
        // The label needs both isShowTitle and a non-empty promotion_name. color_type 0 and 3
        // share the grey shape, and values outside 0 to 3 keep the label's earlier background.
        if (competitionScoreRankingItemData.isShowTitle() && !TextUtils.isEmpty(competitionScoreRankingItemData.getPromotion_name())) {
            title_TV.setVisibility(View.VISIBLE);
            title_TV.setText(competitionScoreRankingItemData.getPromotion_name());
            if (competitionScoreRankingItemData.getColor_type() == 1) {
                title_TV.setBackground(context.getDrawable(R.drawable.shape_corner99_orange));
            } else if (competitionScoreRankingItemData.getColor_type() == 2) {
                title_TV.setBackground(context.getDrawable(R.drawable.shape_corner99_orange2));
            } else if (competitionScoreRankingItemData.getColor_type() == 3) {
                title_TV.setBackground(context.getDrawable(R.drawable.shape_corner99_grey));
            } else if (competitionScoreRankingItemData.getColor_type() == 0) {
                title_TV.setBackground(context.getDrawable(R.drawable.shape_corner99_grey));
            }
        } else {
            title_TV.setVisibility(View.GONE);
        }
        // Appending "" makes the value a String, so a number is shown as text instead of going to
        // the setText overload that takes a resource id.
        ranking_TV.setText(competitionScoreRankingItemData.getPosition() + "");
        GlideUtil.loadImage(competitionScoreRankingItemData.getLogo(), portrait_IM, R.drawable.team_portrait);
        team_TV.setText(competitionScoreRankingItemData.getTeam_name());
        total_TV.setText(competitionScoreRankingItemData.getTotal() + "");
        // Example: win 5, draw 2 and loss 1 give "5/2/1"; goals 12 and goals_against 7 give
        // "12/7".
        String winStr = competitionScoreRankingItemData.getWin() + "/" + competitionScoreRankingItemData.getDraw() + "/" + competitionScoreRankingItemData.getLoss();
        score_TV.setText(winStr);
        String goalStr = competitionScoreRankingItemData.getGoals() + "/" + competitionScoreRankingItemData.getGoals_against();
        goal_TV.setText(goalStr);
        points_TV.setText(competitionScoreRankingItemData.getPoints() + "");
        // When isRadius is true, the row gets a solid ARGB color; otherwise it gets a drawable for
        // that color_type. A color_type outside 0 to 3 leaves the earlier background on this
        // reused view.
        if (competitionScoreRankingItemData.getColor_type() == 1) {
            if (isRadius) {
                itemView.setBackgroundColor(0xfffdd4cd);
            } else {
                itemView.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_ranking1));
            }
        } else if (competitionScoreRankingItemData.getColor_type() == 2) {
            if (isRadius) {
                itemView.setBackgroundColor(0xfffef0ee);
            } else {
                itemView.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_ranking2));
            }
        } else if (competitionScoreRankingItemData.getColor_type() == 3) {
            if (isRadius) {
                itemView.setBackgroundColor(0xfffafafa);
            } else {
                itemView.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_ranking3));
            }
        } else if (competitionScoreRankingItemData.getColor_type() == 0) {
            if (isRadius) {
                itemView.setBackgroundColor(0xffffffff);
            } else {
                itemView.setBackground(context.getDrawable(R.drawable.shape_bottomcorner5_white));
            }
        }
        // The note row is hidden whenever note_zh is null or empty, so a reused holder does not
        // keep an earlier note.
        if (!TextUtils.isEmpty(competitionScoreRankingItemData.getNote_zh())) {
            deductMarks_LL.setVisibility(View.VISIBLE);
            deductMarks_TV.setText(competitionScoreRankingItemData.getNote_zh());
        } else {
            deductMarks_LL.setVisibility(View.GONE);
        }
        // The divider line is shown only under rows followed by an item of view type 100, and is
        // hidden on all other rows.
        if (isRadius) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }

}
