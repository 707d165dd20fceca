/*
 * Lists orders as rows with order number, amount paid, a nested list of the order's goods and two
 * action buttons. The type string fixed at construction picks the button labels and which of the
 * three listeners each button calls. Types "1", "2" and "3" show both buttons; any other value
 * hides them. Listeners receive only the row position, so the caller maps it back to its own order
 * list. The listeners used by the chosen type must be set before buttons are tapped.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.adapter.order.ChildOrderAdapter;
import com.android.activity.entitybean.GetAllOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单，type：0全部 1待支付 2待配送 3配送中 4待评价 5已完成 6已取消
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    //传递数据源
    private List<GetAllOrder.DataBean> shopList = new ArrayList<>();
    //上下文
    private Context context;
    /**
     * One status shared by every row, compared as a string in onBindViewHolder, so a single
     * adapter instance shows the buttons for one status only.
     */
    private String type;

    public interface OnClick {
        void item(int position);
    }

    //实现接口数据传递
    public interface OnIntentClick {
        void item(int position);
    }

    //实现接口数据传递
    public interface OnShopClick {
        void item(int position);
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
        // The two setaddClick overloads differ only by interface type, and both interfaces declare
        // void item(int). A lambda argument alone is ambiguous, so it needs a cast or a typed
        // variable to pick one.
        this.onIntentClick = onIntentClick;
    }

    //设置监听
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

    //通过构造方法传值
    public MyOrderAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * 订单列表适配器数据源
     */
    public void setShopList(List<GetAllOrder.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myorder, parent, false);
        return new ViewHolder(view);
    }

    //绑定数据和布局
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.order_no.setText("订单号：" + shopList.get(position).getOrderNo());
        // The amount is concatenated without formatting, so a value of 25.0 keeps its trailing
        // ".0".
        holder.money.setText("实付：￥" + shopList.get(position).getRealTotalMoney());
        // A new layout manager and ChildOrderAdapter are created on every bind and attached to the
        // row's inner RecyclerView, so a recycled holder always shows this row's goods.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        ChildOrderAdapter childOrderAdapter = new ChildOrderAdapter(context);
        holder.recy.setLayoutManager(manager);
        holder.recy.setAdapter(childOrderAdapter);
        childOrderAdapter.setImageList(shopList.get(position).getList());

        // Visibility is reset before the switch so each bind decides it afresh; only the default
        // branch hides the buttons.
        holder.btn_left.setVisibility(View.VISIBLE);
        holder.btn_right.setVisibility(View.VISIBLE);
        switch (type) {
            case "1"://待支付：取消订单、去支付
                buttons(holder, "取消订单", v -> onClick.item(position), "去支付", v -> onIntentClick.item(position));
                break;
            case "2"://待配送：取消订单、提醒发货
                buttons(holder, "取消订单", v -> onshopClick.item(position), "提醒发货", v -> onClick.item(position));
                break;
            case "3"://配送中：拒收、确认收货
                buttons(holder, "拒收", v -> onIntentClick.item(position), "确认收货", v -> onshopClick.item(position));
                break;
            default:
                holder.btn_left.setVisibility(View.GONE);
                holder.btn_right.setVisibility(View.GONE);
                break;
        }
    }

    //该状态下订单的两个按钮：文字及点击
    private void buttons(ViewHolder holder, String left, View.OnClickListener leftClick, String right, View.OnClickListener rightClick) {
        // Both labels and both click listeners are replaced on each call, so a recycled row never
        // keeps handlers bound to an earlier position. The lambdas passed in capture the position
        // of the current bind.
        holder.btn_left.setText(left);
        holder.btn_left.setOnClickListener(leftClick);
        holder.btn_right.setText(right);
        holder.btn_right.setOnClickListener(rightClick);
    }

    //ItemView的 对数
    @Override
    public int getItemCount() {
        return shopList.size();
    }

    //内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView order_no;
        public RecyclerView recy;
        public TextView money;
        public TextView btn_left;
        public TextView btn_right;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            order_no = (TextView) view.findViewById(R.id.order_no);
            recy = (RecyclerView) view.findViewById(R.id.recy);
            money = (TextView) view.findViewById(R.id.money);
            btn_left = (TextView) view.findViewById(R.id.btn_left);
            btn_right = (TextView) view.findViewById(R.id.btn_right);
        }
    }
}
