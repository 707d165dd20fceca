/*
 * Shows hot goods in a RecyclerView, one row per ListHotGoodsEntity.DataBean. setShopList swaps in
 * the caller's list and redraws. onBindViewHolder fills a row inflated from listhotgoodsitem with
 * the bean's image, name, price and click count. A tap on a row goes to the OnShopClick listener
 * set through the matching setaddClick overload, with the row position as its argument.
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
import com.android.activity.framework.module.home.entity.ListHotGoodsEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ListHotGoodsAdapter extends RecyclerView.Adapter<ListHotGoodsAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before the first setShopList. After that it is the
     * caller's own list, not a copy.
     */
    private List<ListHotGoodsEntity.DataBean> shopList = new ArrayList<>();
    private Context context;

    public ListHotGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole data set and rebinds every visible row. The list must not be null,
     * because getItemCount calls size() on it.
     */
    public void setShopList(List<ListHotGoodsEntity.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.listhotgoodsitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListHotGoodsAdapter.ViewHolder holder, final int position) {
        // The bean's image path is appended to a fixed site prefix to form the URL the
        // SimpleDraweeView loads.
        holder.goods_images.setImageURI("http://www.shopmall.example/" + shopList.get(position).getGoods_images());
        holder.goods_name.setText(shopList.get(position).getGoods_name());
        // Concatenating with "" turns the price value into a String before setText. The next line
        // does the same with the click count, followed by a fixed Chinese suffix.
        holder.price.setText(shopList.get(position).getPrice()+"");
        holder.sale_num.setText(shopList.get(position).getClick_count()+ "人付款");
        // The listener captures the position from bind time, so the index passed on is the one the
        // row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onshopClick.item(position);
            }
        });
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnClick onClick;

    public interface OnClick {
        void item(int Id, boolean isOpt);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Looks up the four child views once per inflated row, so that binding only has to set their
     * content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView goods_images;
        public TextView goods_name;
        public TextView price;
        public TextView sale_num;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_images=itemView.findViewById(R.id.goods_images);
            goods_name=itemView.findViewById(R.id.goods_name);
            price=itemView.findViewById(R.id.price);
            sale_num=itemView.findViewById(R.id.sale_num);

        }
    }
    /**
     * The two setaddClick overloads are chosen by the argument's static type. Passing an
     * OnShopClick sets the listener that row taps use; passing an OnIntentClick sets onIntentClick
     * instead.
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
