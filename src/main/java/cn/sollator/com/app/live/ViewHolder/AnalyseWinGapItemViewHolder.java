/*
 * Fills one table row with a name and six point values, coloring each value by comparing it with
 * the matching entry of a per-column maximum array. onBind first lets CommLiveMatchDataViewHolder
 * apply the background and margins for the row's style. It then picks this row's own background
 * from the adapter's view type at the following position, so a row's look depends on its neighbour
 * as well as its data. ButterKnife.bind in the constructor fills the annotated view fields before
 * any bind.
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
import cn.sollator.com.kit.bean.AnalyseWinGapItemFormatData;

public class AnalyseWinGapItemViewHolder extends CommLiveMatchDataViewHolder {
    Context context;
    public View itemView;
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
    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    public AnalyseWinGapItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int style) {
        super(context, adapter, itemView, style);
        this.context = context;
        this.itemView = itemView;
        // adapter is not declared in this class, so this sets the inherited field; onBind needs it
        // to read the item count and the view types of neighbouring rows.
        this.adapter = adapter;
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
    public void onBind(final CommData data, final int position) {
        super.onBind(data, position);
        // Example: in a list of 4 items, the row at position 3 gets next = 4, which fails the
        // bounds check, so the last row always takes the rounded-corner branch.
        int next = position + 1;
        AnalyseWinGapItemFormatData analyseWinGapItemFormatData = (AnalyseWinGapItemFormatData) data;

        // the next row is another item of this list: plain background, no rounded bottom corners
        if (next < adapter.getItemCount() && adapter.getItemViewType(next) == 27) {
            item_LL.setBackgroundColor(analyseWinGapItemFormatData.getBackgroundColor());
        }else {
            // Only an int exactly equal to Color.WHITE selects the white drawable. Any other color
            // goes to the grey drawable, and the data's color value itself is not applied in this
            // branch.
            if (analyseWinGapItemFormatData.getBackgroundColor() == Color.WHITE) {
                item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
            } else {
                item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_grey2);
            }
        }

        name_TV.setText(analyseWinGapItemFormatData.getName());
        // Column i pairs pointList[i] with maxPointList[i]; both arrays need at least six entries,
        // or this throws ArrayIndexOutOfBoundsException.
        setText(point_1_TV, analyseWinGapItemFormatData.getPointList()[0], analyseWinGapItemFormatData.getMaxPointList()[0]);
        setText(point_2_TV, analyseWinGapItemFormatData.getPointList()[1], analyseWinGapItemFormatData.getMaxPointList()[1]);
        setText(point_3_TV, analyseWinGapItemFormatData.getPointList()[2], analyseWinGapItemFormatData.getMaxPointList()[2]);
        setText(point_4_TV, analyseWinGapItemFormatData.getPointList()[3], analyseWinGapItemFormatData.getMaxPointList()[3]);
        setText(point_5_TV, analyseWinGapItemFormatData.getPointList()[4], analyseWinGapItemFormatData.getMaxPointList()[4]);
        setText(point_6_TV, analyseWinGapItemFormatData.getPointList()[5], analyseWinGapItemFormatData.getMaxPointList()[5]);

    }

    /**
     * Both branches set a color, so a recycled holder drops the previous row's highlight. A zero
     * is never highlighted: num 5 with max 5 gets 0xFFFB725B, while num 0 with max 0 stays
     * 0xFF333333.
     */
    void setText (TextView textView, int num, int max){
        textView.setText(num + "");
        if (num == max && num != 0){
            textView.setTextColor(0xFFFB725B);
        }else {
            textView.setTextColor(0xFF333333);
        }
    }

}
