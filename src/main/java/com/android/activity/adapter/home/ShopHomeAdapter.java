/*
 * Builds a shop's home page as a vertical list of titled sections, each holding a two-column grid
 * of goods driven by its own ShopAdapter. setGetShopDetailBean stores the whole shop response and
 * rebinds. getItemCount counts how many of the four goods lists are non-null. onBindViewHolder
 * maps positions 0 to 3 to the recommended, new, best and hot lists, in that fixed order, and
 * passes each list to the nested adapter together with the shop id.
 */
package com.android.activity.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.GetShopDetailBean;

import java.util.List;

public class ShopHomeAdapter extends RecyclerView.Adapter<ShopHomeAdapter.ViewHolder> {
    private Context context;
    /**
     * Stays null until setGetShopDetailBean is called; getItemCount checks for that before reading
     * anything inside it.
     */
    private GetShopDetailBean getShopDetailBean;

    public ShopHomeAdapter(Context context){
        this.context=context;
    }

    public void setGetShopDetailBean(GetShopDetailBean getShopDetailBean) {
        this.getShopDetailBean = getShopDetailBean;
        notifyDataSetChanged();
    }
    public void showImage(List<Bitmap> bitmap){
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shophome, null);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each bind creates a fresh vertical two-column grid and a fresh ShopAdapter, so a
        // recycled section never shows the goods of the section it showed before.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.recy.setLayoutManager(gridLayoutManager);
        ShopAdapter shopAdapter=new ShopAdapter(context);
        holder.recy.setAdapter(shopAdapter);
        // Section titles follow the fixed order of the goods lists: "店主推荐" (recommended), "最新上映"
        // (new), "精品促销" (best) and "热销商品" (hot).
        if(position==0){
            holder.item_name.setText("店主推荐");
            // Appending "" turns the shop id into the String that ShopAdapter.setShopList expects.
            shopAdapter.setShopList(getShopDetailBean.getData().getRecomm_goods(),getShopDetailBean.getData().getShopId()+"");
        }else if(position==1){
            holder.item_name.setText("最新上映");
            shopAdapter.setShopList(getShopDetailBean.getData().getNew_goods(),getShopDetailBean.getData().getShopId()+"");
        }else if(position==2){
            holder.item_name.setText("精品促销");
            shopAdapter.setShopList(getShopDetailBean.getData().getBest_goods(),getShopDetailBean.getData().getShopId()+"");
        }else if(position==3){
            holder.item_name.setText("热销商品");
            shopAdapter.setShopList(getShopDetailBean.getData().getHot_goods(),getShopDetailBean.getData().getShopId()+"");
        }
    }
    @Override
    public int getItemCount() {
        // One section is counted for each non-null list, and an empty list still counts: with
        // recommended and hot present and new and best null, the result is 2.
        int size=0;
        // Returning 0 before data arrives means onBindViewHolder is never called while the bean is
        // still null.
        if(getShopDetailBean==null){
            return size;
        }
        if(getShopDetailBean.getData().getRecomm_goods()!=null){
            size=size+1;
        }
        if(getShopDetailBean.getData().getNew_goods()!=null){
            size=size+1;
        }
        if(getShopDetailBean.getData().getBest_goods()!=null){
            size=size+1;
        }
        if(getShopDetailBean.getData().getHot_goods()!=null){
            size=size+1;
        }
        return size;
    }

    /**
     * Each section row holds a title and the nested RecyclerView that shows that section's goods
     * grid.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recy;
        public TextView item_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recy=(RecyclerView) itemView.findViewById(R.id.recy);
            item_name=(TextView) itemView.findViewById(R.id.item_name);
        }
    }

    private OnClick onClick;
    public void setdeleteClick(OnClick adapterDeleteClick) {
        this.onClick = adapterDeleteClick;
    } //删除接口

    /**
     * Callback type that takes the adapter position of a section row.
     */
    public interface OnClick {
        void item(int position);
    }

    private OnIntentClick onIntentClick;
    public void setaddClick(OnIntentClick adapterDeleteClick) {
        this.onIntentClick = adapterDeleteClick;
    } //添加接口

    public interface OnIntentClick {
        void item();
    }
}
