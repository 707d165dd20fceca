/*
 * View holder for one manager row: it binds the row views, loads the avatar as a circle and sets
 * the nickname. The two-argument onBind chooses the row background by asking the adapter for the
 * view type of the next position, so each holder keeps the adapter it belongs to.
 */
package cn.sollator.com.app.liveroom;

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
import cn.sollator.com.kit.bean.ManagerSettingData;
import cn.sollator.com.kit.utils.glide.GlideUtil;

//设置房管的viewHolder
public class ManagerSettingViewHolder extends CommDataViewHolder {
    protected int position;

    Context context;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.name)
    TextView name;
    @NonNull
    public View itemView;
    protected RecyclerView.Adapter adapter;

    public ManagerSettingViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        // Kept so onBind can read the item count and the view types of neighbouring rows.
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData dataObj) {

    }

    @Override
    public void onBind(CommData dataObj, int position) {
        super.onBind(dataObj, position);

        ManagerSettingData data = (ManagerSettingData) dataObj;
        // 13: next row is another manager item
        if ((position + 1 < adapter.getItemCount()) && adapter.getItemViewType(position + 1) == 13) {
            item.setBackgroundResource(R.drawable.selector_common_item);
            bottom_line.setVisibility(View.VISIBLE);
        } else {
            item.setBackgroundResource(R.drawable.selector_common_item_bottom5);
            bottom_line.setVisibility(View.GONE);
        }
        GlideUtil.loadCircleImage(data.getPortrait(), portrait);
        name.setText(data.getUser_nickname());
    }

    @Override
    public void onViewRecycled() {
    }
}
