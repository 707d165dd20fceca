/*
 * Fills one row of a basketball player statistics table from a BasketballPlayerRecord: the name, a
 * yes or no flag, the duration and the counting stats. Background and divider follow the same
 * next-row rule as MatchTeamPlayerNameViewHolder. A duration of exactly "0" switches every stat
 * cell to "-".
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.BasketballPlayerRecord;
import cn.sollator.com.kit.third.utils.UIUtils;

public class MatchTeamPlayerViewHolder extends CommDataViewHolder
{
    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;
    @BindView(R.id.first_TV)
    TextView first_TV;
    @BindView(R.id.time_TV)
    TextView time_TV;
    @BindView(R.id.point_TV)
    TextView point_TV;
    @BindView(R.id.shoot_TV)
    TextView shoot_TV;
    @BindView(R.id.threePoint_TV)
    TextView threePoint_TV;
    @BindView(R.id.freeThrows_TV)
    TextView freeThrows_TV;
    @BindView(R.id.frontRebounds_TV)
    TextView frontRebounds_TV;
    @BindView(R.id.backRebounds_TV)
    TextView backRebounds_TV;
    @BindView(R.id.totalRebounds_TV)
    TextView totalRebounds_TV;
    @BindView(R.id.assists_TV)
    TextView assists_TV;
    @BindView(R.id.steals_TV)
    TextView steals_TV;
    @BindView(R.id.blocks_TV)
    TextView blocks_TV;
    @BindView(R.id.turnover_TV)
    TextView turnover_TV;
    @BindView(R.id.foul_TV)
    TextView foul_TV;
    @BindView(R.id.bottom_line)
    View bottom_line;

    @BindView(R.id.name_TV)
    TextView name_TV;

    public MatchTeamPlayerViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView)
    {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override public View getItemView()
    {
        return itemView;
    }

    @Override public void onBind(CommData data, int position)
    {
        super.onBind(data, position);

        BasketballPlayerRecord basketballPlayerRecord = (BasketballPlayerRecord) data;

        // When the next row has type 100, this row keeps the flat record colour and shows the
        // divider. When it is the last row, or is followed by another type, it takes the white or
        // grey drawable and hides the divider. The first condition keeps position + 1 below
        // getItemCount before the view type is read.
        if(position +1 <adapter.getItemCount() &&
                adapter.getItemViewType(position+1) == 100)
        {
            itemView.setBackgroundColor(basketballPlayerRecord.getBackgroundColor());
            bottom_line.setVisibility(View.VISIBLE);
        }
        else
        {
            if(basketballPlayerRecord.getBackgroundColor() == Color.WHITE)
            {
                itemView.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
            }
            else
            {
                itemView.setBackgroundResource(R.drawable.shape_bottomcorner5_grey2);
            }
            bottom_line.setVisibility(View.GONE);
        }

        // This holder shows the name as it is, with no unknown fallback.
        name_TV.setText(basketballPlayerRecord.getName_zh());



        // A substitute value of 1 shows R.string.no, and any other value, 0 included, shows
        // R.string.yes.
        first_TV.setText(UIUtils.getString(basketballPlayerRecord.getSubstitute() == 1? R.string.no : R.string.yes));

        // Duration is compared as a String, so only exactly "0" counts as not having played.
        // Calling equals on the literal avoids a NullPointerException, and a null duration takes
        // the else branch.
        if("0".equals(basketballPlayerRecord.getDuration()))
        {
            time_TV.setText(UIUtils.getString(R.string.didnt_appear));//不出场
            point_TV.setText("-");
            shoot_TV.setText("-");
            threePoint_TV.setText("-");
            freeThrows_TV.setText("-");
            frontRebounds_TV.setText("-");
            backRebounds_TV.setText("-");
            totalRebounds_TV.setText("-");
            assists_TV.setText("-");
            steals_TV.setText("-");
            blocks_TV.setText("-");
            turnover_TV.setText("-");
            foul_TV.setText("-");
        }
        else
        {
            // Each number is turned into text with + "" before setText, so it is never read as a
            // resource id. Paired stats read "scored-total", for example 7 and 15 become "7-15".
            time_TV.setText(basketballPlayerRecord.getDuration());
            point_TV.setText(basketballPlayerRecord.getPoints() + "");
            shoot_TV.setText(basketballPlayerRecord.getField_goals_scored() + "-" + basketballPlayerRecord.getField_goals_total());
            threePoint_TV.setText(basketballPlayerRecord.getThree_pointers_scored() + "-" + basketballPlayerRecord.getThree_pointers_total());
            freeThrows_TV.setText(basketballPlayerRecord.getFree_throws_scored() + "-" + basketballPlayerRecord.getFree_throws_total());
            frontRebounds_TV.setText(basketballPlayerRecord.getOffensive_rebounds() + "");
            backRebounds_TV.setText(basketballPlayerRecord.getDefensive_rebounds() + "");
            totalRebounds_TV.setText(basketballPlayerRecord.getRebounds() + "");
            assists_TV.setText(basketballPlayerRecord.getAssists() + "");
            steals_TV.setText(basketballPlayerRecord.getSteals() + "");
            blocks_TV.setText(basketballPlayerRecord.getBlocks() + "");
            turnover_TV.setText(basketballPlayerRecord.getTurnovers() + "");
            foul_TV.setText(basketballPlayerRecord.getFoul() + "");
        }

    }

}
