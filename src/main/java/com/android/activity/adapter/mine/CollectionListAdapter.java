/*
 * Lists a user's collected goods. Each row shows the image, name, ￥ price and, when one exists,
 * the name of the goods' first accreditation. A tap on the row's delete text is passed to the
 * listener set with setdeleteClick, together with the row position. A tap on the row's main area
 * opens CommodityDetailsActivity for that goods item and its shop. setShopList and clearShopList
 * both replace the whole list and rebind.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.GetCollectionList;
import com.android.activity.framework.module.commodity.activity.CommodityDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.ViewHolder> {
    private Context context;
    private boolean isdel=false;
    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<GetCollectionList.DataBean> shopList=new ArrayList<>();

    public CollectionListAdapter(Context context){
        this.context=context;
    }

    public void setShopList(List<GetCollectionList.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    /**
     * Assigns a new empty list instead of clearing the current one, so a list passed earlier to
     * setShopList is left unchanged.
     */
    public void clearShopList() {
        this.shopList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collectiongoods, parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The image URL is a fixed host prefix plus the relative goodsImg path.
        holder.image.setImageURI("http://www.shop-images.example/"+shopList.get(position).getGoodsImg());
        holder.name.setText(shopList.get(position).getGoodsName());
        holder.money.setText("￥"+shopList.get(position).getShopPrice());

        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        // Only the first accreditation is shown, and only when the list is non-null and not empty;
        // otherwise the pay text is not touched.
        if(shopList.get(position).getAccreds()!=null&&shopList.get(position).getAccreds().size()>0){
            holder.pay.setText(shopList.get(position).getAccreds().get(0).getAccredName());
        }

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter does not remove the item itself; the listener must update the data
                // and call setShopList or notify the adapter.
                ondelClick.item(position);
            }
        });

        // The detail screen opens from the lin layout, not from the whole itemView, so taps on the
        // delete text stay separate.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("gid",shopList.get(position).getGoodsId());
                // The goods id and shop id are put in the extras with whatever types the bean's
                // getters return, without converting them to String.
                intent.putExtra("shop_id",shopList.get(position).getShopId());
                context.startActivity(intent);
            }
        });
    }

    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Here del is a TextView, unlike the delete icon in ShopAdapter, and lin is the tappable body
     * of the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public RelativeLayout lin;
        public TextView name,money,pay,del;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image=(SimpleDraweeView) itemView.findViewById(R.id.image);
            name=(TextView) itemView.findViewById(R.id.name);
            money=(TextView) itemView.findViewById(R.id.money);
            pay=(TextView) itemView.findViewById(R.id.pay);
            del=(TextView) itemView.findViewById(R.id.del);
            lin=(RelativeLayout) itemView.findViewById(R.id.lin);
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
