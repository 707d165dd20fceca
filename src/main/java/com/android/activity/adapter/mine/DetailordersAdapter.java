/*
 * Lists the goods inside one order detail. Each row shows the goods image, name, price and
 * quantity. Data arrives through setShopList after construction; until then the initial empty list
 * keeps the row count at zero.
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
import com.android.activity.entitybean.Orderdetail;
import com.android.activity.framework.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailordersAdapter extends RecyclerView.Adapter<DetailordersAdapter.ViewHolder> {
    //传递数据源
    private List<Orderdetail.DataBean.GoodsBean> shopList = new ArrayList<>();
    //上下文
    private Context context;

    //通过构造方法传值
    public DetailordersAdapter(Context context) {
        this.context = context;
    }

    /**
     * 订单商品适配器数据源
     */
    public void setShopList(List<Orderdetail.DataBean.GoodsBean> shopList) {
        // The list is stored by reference, and notifyDataSetChanged makes the RecyclerView rebind
        // all rows. Later edits to the same list object appear only after another notify.
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detailorders, parent, false);
        return new ViewHolder(view);
    }

    //绑定数据和布局
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A slash is prepended to the stored image path before GlideUtil loads it, so
        // "goods/1.png" becomes "/goods/1.png".
        GlideUtil.loadImage(context, "/" + shopList.get(position).getGoodsImg(), holder.goods_image);
        holder.goods_name.setText(shopList.get(position).getGoodsName());
        // Price and count are joined as plain strings with no number formatting, so a price of
        // 12.5 shows as ￥12.5 and a count of 3 as x3.
        holder.goods_price.setText("￥" + shopList.get(position).getGoodsPrice());
        holder.goods_num.setText("x" + shopList.get(position).getGoodsNum());
    }

    //ItemView的 对数
    @Override
    public int getItemCount() {
        return shopList.size();
    }

    //内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView goods_image;
        public TextView goods_name;
        public TextView goods_price;
        public TextView goods_num;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            goods_image = (ImageView) view.findViewById(R.id.goods_image);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_price = (TextView) view.findViewById(R.id.goods_price);
            goods_num = (TextView) view.findViewById(R.id.goods_num);
        }
    }
}
