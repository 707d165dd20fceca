/*
 * Shows the header of the win-rate standings: it sets the title text and shows or hides the
 * game-gap column heading. The constructor keeps the context and adapter and binds the two views
 * through ButterKnife. The single-argument onBind casts the data to TitleData, so this holder must
 * only be paired with title items.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.TitleData;

public class CompetionWinRateTitleViewHolder extends CommDataViewHolder {


    @BindView(R.id.title_TV)
    TextView title_TV;
    @BindView(R.id.winDifference_TV)
    TextView winDifference_TV;
    protected int position;
    Context context;
    @NonNull
    public View itemView;
    protected RecyclerView.Adapter adapter;

    public CompetionWinRateTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * There is nothing to release, since onBind resets both the text and the visibility each time.
     */
    @Override
    public void onViewRecycled() {

    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    protected void onBind(CommData commData) {
        TitleData titleData = (TitleData) commData;
        title_TV.setText(titleData.getTitle());
        // Type "3" hides the gap heading, matching the item rows, which hide their gap value for
        // event id "3".
        if("3".equals(titleData.getType())){
            winDifference_TV.setVisibility(View.GONE);
        }else{
            winDifference_TV.setVisibility(View.VISIBLE);
        }
    }
}
