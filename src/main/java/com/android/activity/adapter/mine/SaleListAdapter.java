/*
 * Draws the after-sale request list. Each DataBean becomes a row with a service-type and status
 * line, a nested vertical RecyclerView of that request's goods, and a link that opens the
 * request's detail screen. setShopList stores the outer list and redraws; onBindViewHolder then
 * builds a fresh SaleListChildAdapter for each bound row and feeds it that row's getGlists. The
 * detail link starts SaledetailActivity through the stored Context, with the row's id as a string
 * extra.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.SaleListBean;
import com.android.activity.updata.activity.SaledetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SaleListAdapter extends RecyclerView.Adapter<SaleListAdapter.ViewHolder> {
    //传递数据源
    private List<SaleListBean.DataBean> shopList = new ArrayList<>();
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
    public SaleListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 售后列表适配器数据源
     */
    public void setShopList(List<SaleListBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_shalelist, parent, false);
        //创建对象
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定数据和布局
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //通过方法设置对应的数值
        holder.type.setText(shopList.get(position).getGoodsServiceTypeText() + "  " + shopList.get(position).getStatusText());
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the goods of the item it showed before.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        SaleListChildAdapter saleListChildAdapter = new SaleListChildAdapter(context);
        holder.recy_data.setLayoutManager(manager);
        holder.recy_data.setAdapter(saleListChildAdapter);
        // The list is set after setAdapter; the child adapter's own notifyDataSetChanged then
        // redraws the nested list with this row's goods.
        saleListChildAdapter.setShopList(shopList.get(position).getGlists());
        holder.seedetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler captures the bind-time position and looks the item up in
                // shopList only when tapped.
                Intent intent = new Intent(context, SaledetailActivity.class);
                // The id becomes a String by appending "", so id 42 is sent as "42" and the detail
                // screen reads it as a string extra.
                intent.putExtra("id",shopList.get(position).getId()+"");
                // The activity is started from the stored Context, so the adapter needs a Context
                // able to launch activities, such as the hosting Activity.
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
        public TextView type;
        public TextView seedetail;
        public RecyclerView recy_data;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            type = (TextView) view.findViewById(R.id.type);
            // seedetail is the text whose tap opens the detail screen; recy_data hosts the nested
            // goods list.
            seedetail = (TextView) view.findViewById(R.id.seedetail);
            recy_data = (RecyclerView) view.findViewById(R.id.recy_data);
        }
    }
}
