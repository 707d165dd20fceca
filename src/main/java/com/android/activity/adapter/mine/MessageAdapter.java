/*
 * Shows messages as rows with content, time and a check box mirroring the entry's checked flag.
 * Ticking a box stores the new state in that entry and passes the whole list to the OnIntentClick
 * listener set through setaddClick, so the caller can act on the marked messages. Tapping
 * elsewhere on the row opens MessagedetailActivity for that message. The list is held by
 * reference, so flags written by clicks land in the caller's list too.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.MessageListBean;
import com.android.activity.updata.activity.MessagedetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    //传递数据源
    private List<MessageListBean.DataBean> shopList = new ArrayList<>();
    //上下文
    private Context context;

    //选中变化
    public interface OnIntentClick {
        /**
         * Called after each tick with the full list, so the receiver can count or collect the
         * entries whose checked flag is set.
         */
        void item(List<MessageListBean.DataBean> shopList);
    }

    //创建对象
    private OnIntentClick onIntentClick;

    //设置监听
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    //通过构造方法传值
    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * 消息列表适配器数据源
     */
    public void setShopList(List<MessageListBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    //绑定数据和布局
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.content.setText(shopList.get(position).getMsgContent());
        holder.time.setText(shopList.get(position).getCreateTime());
        // Setting the state from data on every bind stops a recycled check box from keeping the
        // previous row's tick.
        holder.check.setChecked(shopList.get(position).isChecked());
        //选中要删除的消息
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself when onClick runs, so its current
                // isChecked value is the new state to store in the entry.
                shopList.get(position).setChecked(holder.check.isChecked());
                onIntentClick.item(shopList);
            }
        });
        //消息详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MessagedetailActivity.class);
                // Concatenating an empty string sends the id as a String extra, so id 42 travels
                // as "42" and has to be read on the other side as a string.
                intent.putExtra("msgId", shopList.get(position).getId() + "");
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
        public CheckBox check;
        public TextView content;
        public TextView time;

        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            check = (CheckBox) view.findViewById(R.id.check);
            content = (TextView) view.findViewById(R.id.content);
            time = (TextView) view.findViewById(R.id.time);
        }
    }
}
