/*
 * Shows a list of orders, one row per SeecuiBean.DataBean, with a user avatar, nickname fields,
 * order number and order time. showImage stores the list and redraws, and getItemCount and
 * onBindViewHolder read it. A tap on a row starts ShoporderdActivitytNew through the stored
 * Context, with that order's order_id and uid as string extras. These are the same extras
 * ShopOrderAdapter sends on a row tap.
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
import com.android.activity.entitybean.SeecuiBean;
import com.android.activity.uiview.mine.myshop.ShoporderdActivitytNew;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SeeCuiAdapter extends RecyclerView.Adapter<SeeCuiAdapter.ViewHolder> {
    //传递数据源
    private List<SeecuiBean.DataBean> shopList = new ArrayList<>();
    //上下文
    private Context context;

    //实现接口数据传递
    public interface OnClick
    {
        void item(int postion);

    }
    //实现接口数据传递
    public interface OnIntentClick
    {
        void item();

    }

    //创建对象
    private OnClick onClick;
    private OnIntentClick onIntentClick;

    //设置监听
    public void setdeleteClick(OnClick onClick)
    {
        this.onClick = onClick;
    }
    //设置监听
    public void setaddClick(OnIntentClick onIntentClick)
    {
        this.onIntentClick = onIntentClick;
    }
    //通过构造方法传值
    public SeeCuiAdapter(Context context) {
        this.context = context;
    }

    /**
     * 订单列表适配器数据源
     */
    public void showImage(List<SeecuiBean.DataBean> shopList) {
        // Despite the method name, this replaces the data list and redraws every row.
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_cui, parent, false);
        //创建对象
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定数据和布局
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //通过方法设置对应的数值
        holder.image.setImageURI("http://www.shop.example/"+shopList.get(position).getHeadsmall());
        holder.image_goods.setImageURI("http://www.shop.example/"+shopList.get(position).getHeadsmall());
        // shop_name, name and param all show the user nickname.
        holder.shop_name.setText(shopList.get(position).getUser_nickname());
        holder.name.setText(shopList.get(position).getUser_nickname());
        // Order number and time get fixed Chinese labels, so the order number "A100" shows as
        // "订单号:A100".
        holder.orderId.setText("订单号:"+shopList.get(position).getOrder_sn());
        holder.param.setText(shopList.get(position).getUser_nickname());
        holder.time.setText("下单时间:"+shopList.get(position).getAdd_time());
        // Each bind sets a new listener that replaces the old one, so a recycled row opens the
        // order it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShoporderdActivitytNew.class);
                // order_id and uid are sent as strings by appending "", so 7 becomes "7".
                intent.putExtra("order_id",shopList.get(position).getOrder_id()+"");
                intent.putExtra("uid",shopList.get(position).getUid()+"");
                context.startActivity(intent);
            }
        });

    }

    //ItemView的 对数
    @Override
    public int getItemCount() {
        return shopList.size();
    }

    //内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        //实现view
        public SimpleDraweeView image;
        public SimpleDraweeView image_goods;
        public TextView name;
        public TextView shop_name;
        public TextView param;
        public TextView orderId;
        public TextView time;

        /**
         * All seven views are looked up once per holder, and every bind rewrites them.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            image = (SimpleDraweeView) view.findViewById(R.id.image);
            image_goods = (SimpleDraweeView) view.findViewById(R.id.image_goods);
            shop_name = (TextView) view.findViewById(R.id.shop_name);
            name = (TextView) view.findViewById(R.id.name);
            param = (TextView) view.findViewById(R.id.param);
            orderId = (TextView) view.findViewById(R.id.orderId);
            time = (TextView) view.findViewById(R.id.time);
        }
    }
}
