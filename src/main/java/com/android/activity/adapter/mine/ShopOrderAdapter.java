/*
 * Lists shop orders, one row per ShopOrderBean.DataBean, with shop and goods images and names, the
 * creation time and a status button. setShopList stores the list and redraws. On bind, pay_status
 * and status choose the button's text, style and clickability: paid and not finished shows an edit
 * action, paid and finished shows completed, and unpaid and every other pay state show greyed
 * labels. A tap on the row opens ShoporderdActivitytNew for the order. A tap on the button opens
 * ChangeorderActivitytNew only when the same paid-and-not-finished test passes again at tap time.
 */
package com.android.activity.adapter.mine;

import android.annotation.SuppressLint;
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
import com.android.activity.uiview.mine.myshop.ChangeorderActivitytNew;
import com.android.activity.uiview.mine.myshop.ShoporderdActivitytNew;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderAdapter extends RecyclerView.Adapter<ShopOrderAdapter.ViewHolder> {
    //传递数据源
    private List<ShopOrderBean.DataBean> shopList = new ArrayList<>();
    //上下文
    private Context context;

    public interface OnClick {
        void item(int postion, boolean isChecked);

    }

    //实现接口数据传递
    public interface OnIntentClick {
        void item(int postion, int count);

    }

    //实现接口数据传递
    public interface OnShopClick {
        void item(int postion);

    }

    //创建对象
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;

    //设置监听
    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    //设置监听
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    //设置监听
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

    //通过构造方法传值
    public ShopOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * 订单列表适配器数据源
     */
    public void setShopList(List<ShopOrderBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoporder, parent, false);
        //创建对象
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定数据和布局
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //通过方法设置对应的数值
        holder.image.setImageURI("http://www.shop.example/"+shopList.get(position).getShop_img());
        holder.name.setText(shopList.get(position).getShop_name());
        // param shows the order creation time as received.
        holder.param.setText(shopList.get(position).getCreate_time());
        holder.image_goods.setImageURI("http://www.shop.example/"+shopList.get(position).getGoods_img());
        holder.name_goods.setText(shopList.get(position).getGoods_name());
        // pay_status 2 is the only branch that gives the button the main colour and the edit
        // style.
        if (shopList.get(position).getPay_status()==2){
            holder.order_button.setText("修改");
            holder.order_button.setBackgroundResource(R.drawable.type_orders);
            holder.order_button.setTextColor(context.getColor(R.color.main));
            holder.order_button.setClickable(true);

            // A completed order overrides only the text and clickability; the background and
            // colour stay from the lines above, so pay_status 2 with status 3 shows "已完成" in the
            // main style.
            if (shopList.get(position).getStatus()==3){
                holder.order_button.setText("已完成");
                holder.order_button.setClickable(false);
            }

        }else if (shopList.get(position).getPay_status()==1){
            holder.order_button.setText("未支付");
            holder.order_button.setBackgroundResource(R.drawable.type_ordern);
            holder.order_button.setTextColor(context.getColor(R.color.hui));
            holder.order_button.setClickable(false);
        }else{
            holder.order_button.setText("支付失败");
            holder.order_button.setBackgroundResource(R.drawable.type_ordern);
            holder.order_button.setTextColor(context.getColor(R.color.hui));
            holder.order_button.setClickable(false);

        }
        // A row tap sends order_id and uid as strings, so order 15 goes out as "15".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShoporderdActivitytNew.class);
                intent.putExtra("order_id",shopList.get(position).getOrder_id()+"");
                intent.putExtra("uid",shopList.get(position).getUid()+"");
                context.startActivity(intent);
            }
        });
        holder.order_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickListener 会重新设为可点击，这里只放行已支付且未完成的订单
                if (shopList.get(position).getPay_status()!=2 || shopList.get(position).getStatus()==3){
                    return;
                }
                // Only reached when the check passes: pay_status 2 with status 1 gets here, while
                // pay_status 1, or status 3, returns before.
                Intent intent = new Intent(context, ChangeorderActivitytNew.class);
                // Unlike on the row tap, these extras keep the getters' own types, so the
                // receiving screen must read them with matching types.
                intent.putExtra("shop_id",shopList.get(position).getShop_id());
                intent.putExtra("order_id",shopList.get(position).getOrder_id());
                // The goods name is passed under the key express_num.
                intent.putExtra("express_num",shopList.get(position).getGoods_name());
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
        public TextView name_goods;
        public TextView param;
        public TextView order_button;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            image = (SimpleDraweeView) view.findViewById(R.id.image);
            image_goods = (SimpleDraweeView) view.findViewById(R.id.image_goods);
            name = (TextView) view.findViewById(R.id.name);
            name_goods = (TextView) view.findViewById(R.id.name_goods);
            // order_button is a TextView used as a button; every branch of the bind sets its text
            // and clickability again, so a recycled row never keeps the previous order's state.
            order_button = (TextView) view.findViewById(R.id.order_button);
            param = (TextView) view.findViewById(R.id.param);
        }
    }
}
