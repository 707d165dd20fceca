/*
 * Renders one event row. onBind casts the item to EventItemData, loads its logo with the
 * team_portrait placeholder, shows its alias name and a count built from the today_match_count
 * template. It also picks rounded or square background corners from the view types of the adjacent
 * rows, as reported by the shared adapter, so the adapter's count and types must be current when
 * binding.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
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
import cn.sollator.com.kit.bean.EventItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class EventViewHolder extends CommDataViewHolder {
    @BindView(R.id.eventIcon)
    ImageView eventIcon;
    @BindView(R.id.eventName)
    TextView eventName;
    @BindView(R.id.matchNum)
    TextView matchNum;
    @BindView(R.id.event_LL)
    LinearLayout event_LL;
    @BindView(R.id.bottom_line)
    View bottom_line;
    Context context;
    @NonNull
    public View itemView;
    protected RecyclerView.Adapter adapter;



    public EventViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void onViewRecycled() {
    }


    @Override
    public void onBind(CommData t, int position) {
        // Background corners depend on the view types of the neighbouring rows
        if (position - 1 >= 0 && adapter.getItemViewType(position - 1) != 5 && adapter.getItemViewType(position - 1) != 80 && (position + 1 >= adapter.getItemCount() || adapter.getItemViewType(position + 1) != 5 && adapter.getItemViewType(position + 1) != 90)) {
            event_LL.setBackgroundResource(R.drawable.selector_common_item_corner5);
            bottom_line.setVisibility(View.GONE);
        } else if (position - 1 >= 0 && adapter.getItemViewType(position - 1) != 5 && adapter.getItemViewType(position - 1) != 80) {
            event_LL.setBackgroundResource(R.drawable.selector_common_item_top5);
            bottom_line.setVisibility(View.VISIBLE);
        } else if (position + 1 < adapter.getItemCount() && (adapter.getItemViewType(position + 1) == 5 || adapter.getItemViewType(position + 1) == 90)) {
            event_LL.setBackgroundResource(R.drawable.selector_common_item);
            bottom_line.setVisibility(View.VISIBLE);
        } else {
            event_LL.setBackgroundResource(R.drawable.selector_common_item_bottom5);
            bottom_line.setVisibility(View.GONE);
        }
        EventItemData itemData = (EventItemData) t;

        GlideUtil.loadImage(itemData.getLogo(), eventIcon, R.drawable.team_portrait);
        eventName.setText(itemData.getAlias_name());
        matchNum.setText(String.format(UIUtils.getString(R.string.today_match_count),"" + itemData.getMatch_num()));
        // INVISIBLE, unlike GONE, keeps the count's space, so the row layout does not shift when
        // the count is zero.
        if (itemData.getMatch_num() > 0) {
            matchNum.setVisibility(View.VISIBLE);
        } else {
            matchNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View getItemView() {
        return itemView;
    }

}
