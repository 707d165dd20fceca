/*
 * Lists a shop's orders as bill entries. Each entry shows the goods image and name, the price with
 * a "+" sign, the payment status name and the creation time. setShopList replaces the whole list
 * and rebinds it. Tapping an entry opens ShoporderdActivitytNew with that order's id and user id,
 * both passed as strings.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.ShopOrderBean;
import com.android.activity.uiview.mine.myshop.ShoporderdActivitytNew;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setShopList supplies the orders.
     */
    private List<ShopOrderBean.DataBean> shopList=new ArrayList<>();

    public BillAdapter(Context context){
        this.context=context;
    }

    public void setShopList(List<ShopOrderBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent's layout params but not attached, since RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The image URL is a fixed host prefix plus the relative goods_img path from the order.
        holder.image.setImageURI("http://www.shop-images.example/"+shopList.get(position).getGoods_img());
        holder.name.setText(shopList.get(position).getGoods_name());


        // The price is shown as income, so a price of 25.5 reads "+25.5".
        holder.bill.setText("+"+shopList.get(position).getPrice());
        // Shows the status text the server sends with the order; it is not derived from any code
        // in this adapter.
        holder.param.setText(shopList.get(position).getPay_status_name());
        holder.time.setText(shopList.get(position).getCreate_time());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ShoporderdActivitytNew.class);
                // Appending "" turns both ids into Strings, so the detail screen must read them as
                // String extras, e.g. an order id of 88 arrives as "88".
                intent.putExtra("order_id",shopList.get(position).getOrder_id()+"");
                intent.putExtra("uid",shopList.get(position).getUid()+"");
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Looks up the five child views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name,param,time,bill;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image=(SimpleDraweeView) itemView.findViewById(R.id.image);
            name=(TextView) itemView.findViewById(R.id.name);
            bill=(TextView) itemView.findViewById(R.id.bill);
            param=(TextView) itemView.findViewById(R.id.param);
            time=(TextView) itemView.findViewById(R.id.time);
        }
    }

    private OnClick ondelClick;
    public void setdeleteClick(OnClick adapterDeleteClick) {
        this.ondelClick = adapterDeleteClick;
    } //删除接口

    /**
     * Callback type that takes the adapter position of a bill row.
     */
    public interface OnClick {
        void item(int position);
    }

    private OneditClick oneditClick;
    public void seteditClick(OneditClick adapterDeleteClick) {
        this.oneditClick = adapterDeleteClick;
    } //编辑接口

    public interface OneditClick {
        void item(int position);
    }

    private OnIntentClick onIntentClick;
    public void setaddClick(OnIntentClick adapterDeleteClick) {
        this.onIntentClick = adapterDeleteClick;
    } //添加接口

    public interface OnIntentClick {
        void item(int position);
    }
}
