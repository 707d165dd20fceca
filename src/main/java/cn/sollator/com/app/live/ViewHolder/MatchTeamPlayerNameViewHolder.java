/*
 * Shows a player's name in one row of a player list, styling the row by whether the next row in
 * the adapter has view type 100. The constructor binds name_TV and bottom_line through
 * ButterKnife. onBind casts the data to BasketballPlayerRecord and sets the background, the
 * divider and the name.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

public class MatchTeamPlayerNameViewHolder extends CommDataViewHolder
{
    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;
    @BindView(R.id.name_TV)
    TextView name_TV;
    @BindView(R.id.bottom_line)
    View bottom_line;
    public MatchTeamPlayerNameViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView)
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

        // When the next row has type 100, this row keeps the record's flat colour and shows
        // bottom_line. Otherwise it takes one of two drawables, chosen by whether that colour is
        // Color.WHITE, and hides the line. The bounds check keeps getItemViewType within range:
        // with 5 rows, position 4 gives 5 < 5, which is false, so the else branch runs.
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

        // A null or empty name shows R.string.unknown instead.
        if(!TextUtils.isEmpty(basketballPlayerRecord.getName_zh()))
        {
            name_TV.setText(basketballPlayerRecord.getName_zh());
        }
        else
        {
            name_TV.setText(UIUtils.getString(R.string.unknown));
        }
    }

}
