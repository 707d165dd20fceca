/*
 * Binds one row of the shut-up settings list: a portrait, a nickname and an expiry text taken from
 * a MuteItemData. ButterKnife fills the view fields in the constructor. The two-argument onBind
 * then styles the row by asking the owning adapter about the next position, so the row's look
 * depends on its neighbours and not on its own data alone.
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
import cn.sollator.com.kit.bean.MuteItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class ShutUpSettingViewHolder extends CommDataViewHolder {
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(butterknife.R.id.time)
    TextView time;
    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Kept here and handed back by getItemView.
     */
    @NonNull
    public View itemView;
    protected RecyclerView.Adapter adapter;
    protected int position;
    Context context;

    public ShutUpSettingViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;

        // Until this bind runs, every @BindView field is null, so it must come before any onBind
        // call.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The one-argument overload does nothing; all binding happens in the overload that also gets
     * the position.
     */
    @Override
    public void onBind(CommData commData) {

    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewRecycled() {
    }

    @Override
    public void onBind(CommData commData, final int position) {
        super.onBind(commData,position);
        // The cast assumes the adapter only binds MuteItemData to this holder; any other CommData
        // throws ClassCastException here.
        final MuteItemData itemData = (MuteItemData) commData;
        // Items followed by another setting item get a divider; the last one gets rounded bottom corners
        if(position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 12) {
            // For rows [title, 12, 12], position 1 sees a 12 at position 2 and gets the divider.
            // Position 2 fails position + 1 < getItemCount() (3 < 3), so it takes the rounded
            // bottom background.
            item.setBackgroundResource(R.drawable.selector_common_item);
            bottom_line.setVisibility(View.VISIBLE);
        }else {
            item.setBackgroundResource(R.drawable.selector_common_item_bottom5);
            bottom_line.setVisibility(View.GONE);
        }
        GlideUtil.loadCircleImage(itemData.getPortrait(),portrait);
        name.setText(itemData.getUser_nickname());
        // Shows the expiry date, a space, then the localized remove-ban label.
        time.setText(itemData.getExpire_date()+" "+UIUtils.getString(R.string.remove_banned));
    }
}
