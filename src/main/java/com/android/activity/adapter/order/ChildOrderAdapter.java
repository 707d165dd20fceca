/*
 * Lists the goods inside one order row. MyOrderAdapter builds a fresh instance on each bind and
 * fills it through setImageList. Each row shows the goods image with a slash prefixed to its
 * stored path, the name, the price and the count. Until setImageList runs, the empty initial list
 * gives no rows.
 */
package com.android.activity.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.GetAllOrder;
import com.android.activity.framework.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单里的商品
 */
public class ChildOrderAdapter extends RecyclerView.Adapter<ChildOrderAdapter.ViewHolder> {
    private List<GetAllOrder.DataBean.ListBean> list = new ArrayList<>();
    private Context context;

    public ChildOrderAdapter(Context context) {
        this.context = context;
    }

    public void setImageList(List<GetAllOrder.DataBean.ListBean> list) {
        // The order bean's own list is stored by reference, not copied, and notifyDataSetChanged
        // redraws all rows.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_childorder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChildOrderAdapter.ViewHolder holder, final int position) {
        // The slash is prepended to the stored image path, so "g/2.jpg" is loaded as "/g/2.jpg".
        GlideUtil.loadImage(context, "/" + list.get(position).getGoodsImg(), holder.goods_image);
        holder.goods_name.setText(list.get(position).getGoodsName());
        // Values are joined as plain strings with no formatting; a price of 8 and a count of 2
        // display as ￥8 and x2.
        holder.goods_price.setText("￥" + list.get(position).getGoodsPrice());
        holder.goods_num.setText("x" + list.get(position).getGoodsNum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView goods_image;
        public TextView goods_name;
        public TextView goods_price;
        public TextView goods_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_image = itemView.findViewById(R.id.goods_image);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_num = itemView.findViewById(R.id.goods_num);
        }
    }
}
