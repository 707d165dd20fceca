/*
 * Lists the goods of one shop within an order. setShopList takes ShopCarBean.GoodsBeans items, and
 * each row inflated from item_orderdetail shows the item's image, count, name and price.
 * OrderDetailOneAdapter creates one of these adapters per shop row and feeds it that shop's goods,
 * so it normally lives inside a nested RecyclerView.
 */
package com.android.activity.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.ShopCarBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {
    /**
     * Starts empty so that a nested list drawn before setShopList shows no rows. Afterwards it
     * holds the caller's list itself.
     */
    private List<ShopCarBean.GoodsBeans> shopList = new ArrayList<>();
    private Context context;

    public OrderDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list must not be null, since getItemCount calls size() on it.
     */
    public void setShopList(List<ShopCarBean.GoodsBeans> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderDetailAdapter.ViewHolder holder, final int position) {
        // The goods image path is joined to a fixed site prefix with a slash between them.
        holder.goods_image.setImageURI("http://www.shopmall.example/" + shopList.get(position).getGoods_image());
        holder.nums.setText(shopList.get(position).getCount());
        holder.goods_name.setText(shopList.get(position).getName());
        // The price is shown after a fullwidth yen sign, so a price of 12.5 reads ￥12.5.
        holder.goods_price.setText("￥" + shopList.get(position).getPrice());

    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnClick onClick;

    public interface OnClick {
        void item(int Id);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Caches the image, price, count and name views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView goods_image;
        public TextView goods_price;
        public TextView nums;
        public TextView goods_name;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_image = itemView.findViewById(R.id.goods_image);
            goods_price = itemView.findViewById(R.id.goods_price);
            nums = itemView.findViewById(R.id.nums);
            goods_name = itemView.findViewById(R.id.goods_name);

        }
    }

    /**
     * Overloaded setter chosen by the argument's static type. The OnShopClick version below fills
     * onshopClick instead.
     */
    public void setaddClick(OnIntentClick intentClick) {
        this.onIntentClick = intentClick;
    }

    public interface OnIntentClick {
        void item(int id, int num);
    }

    private OnIntentClick onIntentClick;

    public void setaddClick(OnShopClick intentClick) {
        this.onshopClick = intentClick;
    }

    private OnShopClick onshopClick;

    public interface OnShopClick {
        void item(int id);
    }
}
