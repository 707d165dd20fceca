/*
 * Shows an order grouped by shop, one row per ShopCarBean, inflated from item_orderone. Each row
 * holds the shop name, the getYunfei and getHeji values, and a nested vertical RecyclerView. The
 * nested list shows that shop's goods through its own OrderDetailAdapter. Every bind builds a
 * fresh layout manager and inner adapter for the holder's recy, so a recycled row never keeps the
 * previous shop's goods.
 */
package com.android.activity.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.ShopCarBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailOneAdapter extends RecyclerView.Adapter<OrderDetailOneAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 until setShopList supplies shops. It must not be set
     * to null.
     */
    private List<ShopCarBean> shopList = new ArrayList<>();
    private Context context;

    public OrderDetailOneAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ShopCarBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderDetailOneAdapter.ViewHolder holder, final int position) {
        // A new vertical LinearLayoutManager is created on every bind and replaces whatever the
        // recycled holder's inner list had.
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        holder.recy.setLayoutManager(manager);
        holder.shop_name.setText(shopList.get(position).getShopName());
        // Both amounts get the fullwidth yen prefix, so a getYunfei value of 10 shows as ￥10.
        holder.yunfei_money.setText("￥" + shopList.get(position).getYunfei());
        holder.heji_money.setText("￥" + shopList.get(position).getHeji());

        // nested list with the goods of this shop
        OrderDetailAdapter orderDetailAdapter = new OrderDetailAdapter(context);
        // The inner adapter is attached before it gets data. Its notifyDataSetChanged then reaches
        // the RecyclerView it now drives.
        holder.recy.setAdapter(orderDetailAdapter);
        // Passes the shop's goods list itself. It must be non-null, because OrderDetailAdapter
        // calls size() on it.
        orderDetailAdapter.setShopList(shopList.get(position).getGoodsbean());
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
     * Caches the shop name, the two amount views and the nested RecyclerView that onBindViewHolder
     * sets up.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        public TextView shop_name;
        public TextView yunfei_money;
        public RecyclerView recy;
        public TextView heji_money;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            yunfei_money = itemView.findViewById(R.id.yunfei_money);
            recy = itemView.findViewById(R.id.recy);
            shop_name = itemView.findViewById(R.id.shop_name);
            heji_money = itemView.findViewById(R.id.heji_money);

        }
    }

    /**
     * Overloaded setter picked by the argument's static type. An OnShopClick goes to the overload
     * below.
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
