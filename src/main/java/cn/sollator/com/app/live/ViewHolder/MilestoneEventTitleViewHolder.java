/*
 * Renders one title row of a RecyclerView list: the constructor keeps the context, adapter and
 * item view and lets ButterKnife fill the annotated views, then onBind writes the TitleData title
 * and shows or hides the dashed line. The adapter is kept so onBind can tell whether the row is
 * the last item.
 */
package cn.sollator.com.app.live.ViewHolder;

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

/*
事件里程碑标题
 */
public class MilestoneEventTitleViewHolder extends CommDataViewHolder{
    Context context;
    public View itemView;
    /**
     * Read in onBind to compare the bound position with getItemCount().
     */
    protected RecyclerView.Adapter adapter;

    @BindView(R.id.event_TV)
    TextView event_TV;

    @BindView(R.id.dashLine_V)
    View dashLine_V;

    public MilestoneEventTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Fills event_TV and dashLine_V; it must run before onBind, which uses both.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return this.itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // The adapter must only pass TitleData here, or the cast throws ClassCastException.
        TitleData titleData=(TitleData) data;
        // The else branch below sets VISIBLE again because RecyclerView reuses holders, and one
        // hidden for a last row would otherwise stay hidden after it is rebound lower in the list.
        event_TV.setText(titleData.getTitle());
        //类型为12、26、27且位于最底部时 虚线需隐藏
        if (("12".equals(titleData.getType()) || "26".equals(titleData.getType())||"27".equals(titleData.getType()))
        && position == adapter.getItemCount()-1)
            dashLine_V.setVisibility(View.INVISIBLE);
        else
            dashLine_V.setVisibility(View.VISIBLE);
    }
}
