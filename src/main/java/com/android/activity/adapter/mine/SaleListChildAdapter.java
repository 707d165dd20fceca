/*
 * Renders the goods inside one after-sale request as the nested list of SaleListAdapter, one row
 * per GlistsBean with its name and picture. SaleListAdapter creates one instance per bound row and
 * passes that row's goods to setShopList, which stores them and redraws. Rows inflate
 * item_salelistchild, and only the name text and image are written on bind.
 */
package com.android.activity.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.SaleListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SaleListChildAdapter extends RecyclerView.Adapter<SaleListChildAdapter.ViewHolder> {
    //传递数据源
    private List<SaleListBean.DataBean.GlistsBean> shopList = new ArrayList<>();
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
    public SaleListChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * 商品列表适配器数据源
     */
    public void setShopList(List<SaleListBean.DataBean.GlistsBean> shopList) {
        // Takes the parent item's goods list as is, so its size is the number of nested rows.
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_salelistchild, parent, false);
        //创建对象
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定数据和布局
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //通过方法设置对应的数值
        holder.goods_name.setText(shopList.get(position).getGoodsName());
        //图片呈现方式
        holder.image.setImageURI("http://www.shop.example/"+shopList.get(position).getGoodsImg());
    }

    //ItemView的 对数
    @Override
    public int getItemCount() {
        return shopList.size();
    }

    //内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        //实现view
        public TextView goods_name;
        public SimpleDraweeView image;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            image = (SimpleDraweeView) view.findViewById(R.id.image);
            // Both views are bound once per holder, and every bind replaces their content.
            goods_name = (TextView) view.findViewById(R.id.goods_name);
        }
    }
}
