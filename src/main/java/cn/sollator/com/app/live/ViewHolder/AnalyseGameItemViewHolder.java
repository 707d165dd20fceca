/*
 * Renders one data row of a six-column comparison table: a name followed by six integer cells.
 * Each cell is highlighted when it equals the best value of its column, unless that value is 0.
 * onBind reads the row's AnalyseGameItemFormatData and checks the adapter for the row type that
 * follows. From that it decides between a flat background and a rounded-bottom drawable, so only
 * the last row of a run closes the card. setText applies the number and its colour to each cell.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.AnalyseGameItemFormatData;

public class AnalyseGameItemViewHolder extends CommLiveMatchDataViewHolder {

    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.name_TV)
    TextView name_TV;
    @BindView(R.id.point_1_TV)
    TextView point_1_TV;
    @BindView(R.id.point_2_TV)
    TextView point_2_TV;
    @BindView(R.id.point_3_TV)
    TextView point_3_TV;
    @BindView(R.id.point_4_TV)
    TextView point_4_TV;
    @BindView(R.id.point_5_TV)
    TextView point_5_TV;
    @BindView(R.id.point_6_TV)
    TextView point_6_TV;

    public View itemView;
    Context context;

    public AnalyseGameItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int position) {
        super(context, adapter, itemView, position);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Binding must come after the fields are stored, because it fills the annotated views from
        // this itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    private Context getContext() {
        return context;
    }


    @Override
    public void onBind(CommData commData, int position) {
        super.onBind(commData, position);
        // The adapter must only route AnalyseGameItemFormatData rows here, or this cast throws
        // ClassCastException.
        AnalyseGameItemFormatData analyseGameItemFormatData = (AnalyseGameItemFormatData) commData;
        // a following row of type 24 continues the block, so no rounded bottom here
        if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 24) {
            item_LL.setBackgroundColor(analyseGameItemFormatData.getBackgroundColor());
        } else {
            // For a last row, the exact colour value picks the drawable. For example, rows at
            // positions 3 to 5 of type 24 followed by a different type leave position 5 to this
            // branch, and it gets the white rounded shape only if its colour equals Color.WHITE
            // exactly; any other colour gets the grey shape.
            if (analyseGameItemFormatData.getBackgroundColor() == Color.WHITE) {
                item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
            } else {
                item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_grey2);
            }
        }

        name_TV.setText(analyseGameItemFormatData.getName());
        // getPointList and getMaxPointList must each hold at least six entries, because indices 0
        // to 5 are read unconditionally.
        setText(point_1_TV,analyseGameItemFormatData.getPointList()[0],analyseGameItemFormatData.getMaxPointList()[0]);
        setText(point_2_TV,analyseGameItemFormatData.getPointList()[1],analyseGameItemFormatData.getMaxPointList()[1]);
        setText(point_3_TV,analyseGameItemFormatData.getPointList()[2],analyseGameItemFormatData.getMaxPointList()[2]);
        setText(point_4_TV,analyseGameItemFormatData.getPointList()[3],analyseGameItemFormatData.getMaxPointList()[3]);
        setText(point_5_TV,analyseGameItemFormatData.getPointList()[4],analyseGameItemFormatData.getMaxPointList()[4]);
        setText(point_6_TV,analyseGameItemFormatData.getPointList()[5],analyseGameItemFormatData.getMaxPointList()[5]);
    }
    /**
     * Writes value as text and picks its colour: value 7 with maxValue 7 gets the highlight
     * colour, value 5 with maxValue 7 gets the normal colour, and 0 with maxValue 0 also stays
     * normal because a column where everyone has zero has no winner.
     */
    void setText(TextView text,int value,int maxValue) {
        text.setText(value + "");
        if (value == maxValue&&value!=0) {
            text.setTextColor(0xFFFB725B);
        } else {
            text.setTextColor(0xFF333333);
        }
    }


}
