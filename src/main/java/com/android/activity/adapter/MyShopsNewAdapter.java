/*
 * Shows a cart grouped by shop: each row has a shop check box and a LinearLayout that gets one
 * inflated goods view per item on every bind. Checking a shop sets all its goods to the same
 * state; checking a goods item recomputes the shop's state as all-checked and rebinds the row;
 * changing a quantity writes it to the goods item. Each change mutates the bound DataBean in place
 * before the matching listener is called with the row position.
 */
package com.android.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.MyShops;
import com.android.activity.framework.utils.GlideUtil;
import com.android.activity.utils.CustomJiaJian;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：按店铺分组，店铺下是商品
 */
public class MyShopsNewAdapter extends RecyclerView.Adapter<MyShopsNewAdapter.ViewHolder> {
    //传递数据源
    private List<MyShops.DataBean> shopList = new ArrayList<>();
    //上下文
    private Context context;

    //店铺选中
    public interface OnClick {
        /**
         * Receives the shop row position and its new checked state, after its goods beans have
         * already been updated.
         */
        void item(int position, boolean isChecked);
    }

    //实现接口数据传递
    public interface OnIntentClick {
        void item(int position, int num);
    }

    //商品选中
    public interface OnShopItemClick {
        /**
         * Called after a goods check changes, with the row position and the shop bean whose flags
         * are already updated.
         */
        void item(int position, MyShops.DataBean dataBean);
    }

    //商品数量加减
    public interface OnShopItemChange {
        /**
         * listPosition is the goods index within the shop's list; the shop bean already holds the
         * new quantity.
         */
        void item(int position, int listPosition, MyShops.DataBean dataBean);
    }

    //创建对象
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopItemClick onShopItemClick;
    private OnShopItemChange onShopItemChange;

    //设置监听
    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    //设置监听
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    //设置监听
    public void settiemClick(OnShopItemClick onShopItemClick) {
        this.onShopItemClick = onShopItemClick;
    }

    //设置监听
    public void settiemchange(OnShopItemChange onShopItemChange) {
        this.onShopItemChange = onShopItemChange;
    }

    //通过构造方法传值
    public MyShopsNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * 购物车适配器数据源
     */
    public void setShopList(List<MyShops.DataBean> shopList) {
        // Kept by reference, so later changes to the beans are what the next bind shows; the whole
        // list is redrawn.
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myshopsnew, parent, false);
        return new ViewHolder(view);
    }

    //绑定数据和布局
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The click and quantity listeners below close over this bean and position.
        final MyShops.DataBean dataBean = shopList.get(position);
        holder.shop_check.setText(dataBean.getShopName());
        holder.shop_check.setChecked(dataBean.isChecked());
        //店铺选中，店里的商品一起选中
        holder.shop_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles itself before onClick runs, so this is already the new state.
                boolean isChecked = holder.shop_check.isChecked();
                for (int i = 0; i < dataBean.getList().size(); i++) {
                    dataBean.getList().get(i).setChecked(isChecked);
                }
                onClick.item(position, isChecked);
            }
        });

        // Goods views are rebuilt on each bind because a recycled holder may still contain views
        // from another shop.
        holder.goods_list.removeAllViews();
        for (int i = 0; i < dataBean.getList().size(); i++) {
            // Copied into a final local so the quantity listener can report the goods index.
            final int listPosition = i;
            final MyShops.DataBean.ListBean listBean = dataBean.getList().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_myshopsnew_goods, holder.goods_list, false);
            final CheckBox goods_check = view.findViewById(R.id.goods_check);
            ImageView goods_image = view.findViewById(R.id.goods_image);
            TextView goods_name = view.findViewById(R.id.goods_name);
            TextView goods_price = view.findViewById(R.id.goods_price);
            CustomJiaJian jiajian = view.findViewById(R.id.jiajian);

            goods_check.setChecked(listBean.isChecked());
            // The image path gets a leading slash before GlideUtil loads it.
            GlideUtil.loadImage(context, "/" + listBean.getGoodsImg(), goods_image);
            goods_name.setText(listBean.getGoodsName());
            goods_price.setText("￥" + listBean.getShopPrice());
            jiajian.setEditText(listBean.getCartNum());
            //商品选中，全部商品选中时店铺也选中
            goods_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Store this item's new state, then derive the shop's: checked only when every
                    // goods item is checked, so an empty list also counts as checked.
                    listBean.setChecked(goods_check.isChecked());
                    boolean all = true;
                    for (int j = 0; j < dataBean.getList().size(); j++) {
                        if (!dataBean.getList().get(j).isChecked()) {
                            all = false;
                        }
                    }
                    dataBean.setChecked(all);
                    // Rebinding the row redraws the shop check box and rebuilds its goods views
                    // from the updated beans.
                    notifyItemChanged(position);
                    onShopItemClick.item(position, dataBean);
                }
            });
            //数量加减、输入
            jiajian.setCustomListener(new CustomJiaJian.CustomListener() {
                @Override
                public void jiajian(int count) {
                    listBean.setCartNum(count);
                    onShopItemChange.item(position, listPosition, dataBean);
                }

                @Override
                public void shuRuZhi(int count) {
                    listBean.setCartNum(count);
                    onShopItemChange.item(position, listPosition, dataBean);
                }
            });
            holder.goods_list.addView(view);
        }
    }

    //ItemView的 对数
    @Override
    public int getItemCount() {
        return shopList.size();
    }

    //内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox shop_check;
        public LinearLayout goods_list;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            shop_check = (CheckBox) view.findViewById(R.id.shop_check);
            goods_list = (LinearLayout) view.findViewById(R.id.goods_list);
        }
    }
}
