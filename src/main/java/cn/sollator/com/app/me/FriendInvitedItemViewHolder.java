/*
 * Shows one invited friend in the list: the holder binds its views on construction and fills
 * portrait, nickname and registration time in the position-aware onBind.
 */
package cn.sollator.com.app.me;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.FriendItemData;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class FriendInvitedItemViewHolder extends CommDataViewHolder {
    Context context;
    /**
     * This field hides the ViewHolder's own itemView; getItemView returns this copy, which is set
     * from the constructor argument.
     */
    public View itemView;

    @BindView(R.id.name_TV)
    TextView name_TV;
    @BindView(R.id.regist_TV)
    TextView regist_TV;
    @BindView(R.id.portrait)
    ImageView portrait;
    protected RecyclerView.Adapter adapter;

    public FriendInvitedItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Binding here requires the inflated row to contain name_TV, regist_TV and portrait, or
        // construction throws.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 获取ItemView
     */
    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData listDic, int position) {
        super.onBind(listDic, position);
        context.getResources();
        // Assumes the item at this position is a FriendItemData; any other CommData type would
        // throw ClassCastException here.
        FriendItemData itemData = (FriendItemData) listDic;
        GlideUtil.loadCircleImage(itemData.getPortrait(), portrait);
        name_TV.setText(itemData.getUser_nickname());
        regist_TV.setText(itemData.getRegister_time());
    }

    @Override
    public void onBind(CommData listDic) {
    }

    @Override
    public void onViewRecycled() {
    }


}
