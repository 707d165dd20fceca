/*
 * Shows one shop's goods as rows with an image, name, ￥ price and sale count, all read from the
 * list given to setShopList. Two flags, isdel and isedit, show or hide the delete and edit icons
 * on every row, and each setter rebinds all rows. Taps on those icons go to the listeners set
 * through setdeleteClick and seteditClick, with the row position. A tap on the row itself opens
 * CommodityDetailsActivity with the goods id and the shop id that was stored with the list.
 */
package com.android.activity.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.GetShopDetailBean;
import com.android.activity.framework.module.commodity.activity.CommodityDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    private Context context;
    /**
     * When true, every bound row shows its delete icon; it is only read during binding, so change
     * it through setIsdel, which triggers the rebind.
     */
    private boolean isdel=false;
    private boolean isedit=false;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives; setShopList
     * replaces the reference with the caller's list.
     */
    private List<GetShopDetailBean.DataBean.RecommGoodsBean> shopList=new ArrayList<>();
    /**
     * Passed as the "shop_id" extra when a row is tapped; it is only read inside the click
     * handler, never during binding.
     */
    private String shop_id;

    public ShopAdapter(Context context){
        this.context=context;
    }

    /**
     * The list and the shop id are always supplied together, because every row in one list belongs
     * to the same shop.
     */
    public void setShopList(List<GetShopDetailBean.DataBean.RecommGoodsBean> shopList,String shop_id) {
        this.shopList = shopList;
        notifyDataSetChanged();
        this.shop_id=shop_id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach=false gives the row the parent's layout params,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The image URL is a fixed host prefix followed by the relative path stored in the bean,
        // so goods_images must not already hold a full URL.
        holder.image.setImageURI("http://www.shop-images.example/"+shopList.get(position).getGoods_images());
        holder.name.setText(shopList.get(position).getGoods_name());
        holder.money.setText("￥"+shopList.get(position).getExpress_price());
        // The sale count is followed by the "people paid" suffix, e.g. 12 becomes "12人付款".
        holder.pay.setText(shopList.get(position).getSale_num()+"人付款");

        // Visibility is set in both branches because holders are recycled; otherwise a reused row
        // would keep the icon state of its previous item.
        if(isdel){
            holder.del.setVisibility(View.VISIBLE);
        }else{
            holder.del.setVisibility(View.GONE);
        }

        if(isedit){
            holder.edit.setVisibility(View.VISIBLE);
        }else{
            holder.edit.setVisibility(View.GONE);
        }
        //编辑
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound; the listener decides what
                // editing means.
                oneditClick.item(position);

            }
        });
        //删除
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ondelClick.item(position);
            }
        });

        //跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the goods id as "gid" and the adapter's stored shop
                // id as "shop_id".
                Intent intent=new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("gid",shopList.get(position).getGoods_id());
                intent.putExtra("shop_id",shop_id);
                context.startActivity(intent);
            }
        });
    }

    public boolean isIsdel() {
        return isdel;
    }

    /**
     * Rebinds every row so each visible delete icon appears or disappears at once.
     */
    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    public boolean isIsedit() {
        return isedit;
    }

    /**
     * Same as setIsdel, but for the edit icon of every row.
     */
    public void setIsedit(boolean isedit) {
        this.isedit = isedit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets data.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name,money,pay;
        public ImageView edit,del;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image=(SimpleDraweeView) itemView.findViewById(R.id.image);
            name=(TextView) itemView.findViewById(R.id.name);
            money=(TextView) itemView.findViewById(R.id.money);
            pay=(TextView) itemView.findViewById(R.id.pay);
            edit=(ImageView) itemView.findViewById(R.id.edit);
            del=(ImageView) itemView.findViewById(R.id.del);

        }
    }

    private OnClick ondelClick;
    public void setdeleteClick(OnClick adapterDeleteClick) {
        this.ondelClick = adapterDeleteClick;
    } //删除接口

    /**
     * Callback for delete taps; it receives the adapter position of the tapped row.
     */
    public interface OnClick {
        void item(int position);
    }

    private OneditClick oneditClick;
    public void seteditClick(OneditClick adapterDeleteClick) {
        this.oneditClick = adapterDeleteClick;
    } //编辑接口

    /**
     * Callback for edit taps; it receives the adapter position of the tapped row.
     */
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
