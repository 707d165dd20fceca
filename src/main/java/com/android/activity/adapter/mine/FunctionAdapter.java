/*
 * Presents options as a single-choice list of check boxes, with each entry's checked flag deciding
 * its box state. A tap rewrites the flags across the whole list so that only the tapped entry
 * stays checked. It then hands the full list to the OnShopClick listener registered through
 * setaddClick. The adapter does not redraw rows after a tap, so other visible boxes change only
 * when the caller triggers a redraw, for example by passing the list back to setShopList.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 原因、类型单选列表
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {
    //传递数据源
    private List<FunctionBean.DataBean> shopList = new ArrayList<>();
    //上下文
    private Context context;

    //实现接口数据传递
    public interface OnShopClick {
        /**
         * Receives the whole list, with flags already updated, rather than the tapped index.
         */
        void item(List<FunctionBean.DataBean> shopList);
    }

    //创建对象
    private OnShopClick onshopClick;

    //设置监听
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

    //通过构造方法传值
    public FunctionAdapter(Context context) {
        this.context = context;
    }

    /**
     * 选项适配器数据源
     */
    public void setShopList(List<FunctionBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_function, parent, false);
        return new ViewHolder(view);
    }

    //绑定数据和布局
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The checked state is read from the data on every bind, so a recycled CheckBox shows its
        // entry's own flag instead of the previous row's.
        holder.check.setText(shopList.get(position).getDataName());
        holder.check.setChecked(shopList.get(position).isChecked());
        //单选：只留点中的一项
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every entry is rewritten, not just the old and new choice. With three entries
                // and position 1 tapped, the flags become false, true, false.
                for (int i = 0; i < shopList.size(); i++) {
                    shopList.get(i).setChecked(i == position);
                }
                // The handler calls the listener directly, so setaddClick has to be called before
                // any option can be tapped.
                onshopClick.item(shopList);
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
        public CheckBox check;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            check = (CheckBox) view.findViewById(R.id.check);
        }
    }
}
