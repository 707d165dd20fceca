/*
 * Draws one blocked-user row: a circular portrait, the nickname, and a background and divider
 * chosen by looking at the adapter's next row. ButterKnife fills the view fields when the holder
 * is constructed.
 */
package cn.sollator.com.app.setting;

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
import cn.sollator.com.kit.bean.BlackListItemData;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class BlackListItemViewHolder extends CommDataViewHolder {
    @NonNull
    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;
    protected int position;

    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.bottom_line)
    View bottom_line;

    public BlackListItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View convertView) {
        super(context, adapter, convertView);
        this.context = context;
        this.itemView = convertView;
        this.adapter = adapter;
        // Fills the @BindView fields from convertView, so this must run before any onBind call.
        ButterKnife.bind(this, convertView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    /**
     * The single-argument form does nothing; all binding happens in the overload that takes a
     * position.
     */
    @Override
    public void onBind(CommData commData) {

    }

    @Override
    public void onBind(CommData commData, int position) {
        super.onBind(commData, position);
        BlackListItemData data = (BlackListItemData) commData;
        // 下一项仍是黑名单用户(类型 100)时显示分隔线
        if ((position + 1) < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 100) {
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
