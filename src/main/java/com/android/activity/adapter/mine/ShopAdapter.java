/*
 * Shows goods as rows of image, name and price, and reports a tap by row position through the
 * OnIntentClick listener registered with setaddClick. Only the index leaves the adapter, so the
 * caller keeps the list it passed to setShopList to turn the position back into a goods entry.
 * Image paths get a leading slash before GlideUtil loads them.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.GetMyShopinfo;
import com.android.activity.framework.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表（搜索、分类、店铺全部商品）
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    private List<GetMyShopinfo.DataBean> shopList = new ArrayList<>();
    private Context context;

    public ShopAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<GetMyShopinfo.DataBean> shopList) {
        // Stored by reference; notifyDataSetChanged rebinds every row, which also refreshes the
        // positions their click handlers report.
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mineshop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The stored image path is prefixed with a slash, so "a.jpg" is loaded as "/a.jpg".
        GlideUtil.loadImage(context, "/" + shopList.get(position).getGoods_images(), holder.image);
        holder.name.setText(shopList.get(position).getGoods_name());
        // The price is joined as text without formatting, e.g. 9.9 shows as ￥9.9.
        holder.money.setText("￥" + shopList.get(position).getPrice());
        //跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound. A new handler replaces
                // the old one on every bind, so a recycled holder reports its current row.
                onIntentClick.item(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name, money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            name = (TextView) itemView.findViewById(R.id.name);
            money = (TextView) itemView.findViewById(R.id.money);
        }
    }

    /**
     * Every row tap goes straight to this listener, so it has to be set through setaddClick before
     * rows can be tapped.
     */
    private OnIntentClick onIntentClick;

    public void setaddClick(OnIntentClick adapterDeleteClick) {
        this.onIntentClick = adapterDeleteClick;
    } //跳转接口

    public interface OnIntentClick {
        void item(int position);
    }
}
