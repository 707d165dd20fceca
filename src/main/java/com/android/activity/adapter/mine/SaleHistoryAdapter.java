/*
 * Lists the log entries of a sale-detail response, one row per LogBean, showing the entry's
 * avatar, nickname, content and time. setShopList stores the list and calls notifyDataSetChanged,
 * after which getItemCount and onBindViewHolder read that stored list. Rows inflate
 * item_salehistory, and its four views are bound by id once per holder.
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
import com.android.activity.entitybean.SaleDetailBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SaleHistoryAdapter extends RecyclerView.Adapter<SaleHistoryAdapter.ViewHolder> {
    //传递数据源
    private List<SaleDetailBean.DataBean.LogBean> shopList = new ArrayList<>();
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
    public SaleHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * 记录列表适配器数据源
     */
    public void setShopList(List<SaleDetailBean.DataBean.LogBean> shopList) {
        // Stores the reference rather than a copy, so this list and the caller's are the same
        // object.
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_salehistory, parent, false);
        //创建对象
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定数据和布局
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //通过方法设置对应的数值
        holder.name.setText(shopList.get(position).getNickname());
        //图片呈现方式
        holder.image.setImageURI("http://www.shop.example/"+shopList.get(position).getAvatar());
        // The view held in the price field shows the log content text here, not an amount.
        holder.price.setText(shopList.get(position).getLogContent());
        // Log time text is shown as received, with no parsing or formatting.
        holder.time.setText(shopList.get(position).getLogTime());

    }

    //ItemView的 对数
    @Override
    public int getItemCount() {
        return shopList.size();
    }

    //内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView price;
        public TextView name;
        public TextView time;
        public SimpleDraweeView image;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            image = (SimpleDraweeView) view.findViewById(R.id.image);
            // Views are looked up once here, and every bind overwrites all four, so a recycled row
            // keeps nothing from its previous item.
            price = (TextView) view.findViewById(R.id.price);
            name = (TextView) view.findViewById(R.id.name);
            time = (TextView) view.findViewById(R.id.time);
        }
    }
}
