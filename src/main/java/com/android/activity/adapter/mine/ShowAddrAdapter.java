/*
 * Shows the user's saved addresses, one row per UserAddr.DataBean, with name, phone, address and a
 * default badge. showImage stores the list and redraws. Taps go back to the caller through two
 * listeners, each given the row position: the edit icon calls the OnIntentClick set by
 * setaddClick, and the row calls the OnClick set by setdeleteClick. Both setters must run before
 * the user can tap, because bind calls the listeners without checking them.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.UserAddr;

import java.util.ArrayList;
import java.util.List;

public class ShowAddrAdapter extends RecyclerView.Adapter<ShowAddrAdapter.ViewHolder> {
    //传递数据源
    private List<UserAddr.DataBean> getReply = new ArrayList<>();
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
        void item(int postion);

    }

    //创建对象
    private OnClick onClick;
    /**
     * Both listener types take only a position, so the caller looks the address up in its own
     * list.
     */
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
    public ShowAddrAdapter(Context context) {
        this.context = context;
    }

    /**
     * 地址列表适配器数据源
     */
    public void showImage(List<UserAddr.DataBean> getReply) {
        // Keeps the caller's list and redraws all rows.
        this.getReply = getReply;
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.recy_address, null);
        //创建对象
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定数据和布局
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //通过方法设置对应的数值
        holder.name.setText(getReply.get(position).getUser_name());
        holder.phone.setText(getReply.get(position).getMobile());
        holder.addr.setText(getReply.get(position).getAddress());
        // The badge appears only when the tag text is exactly "默认"; any other tag hides it.
        if (getReply.get(position).getTag().equals("默认")){
            holder.def.setVisibility(View.VISIBLE);
        }else{
            // Both branches set the visibility, because a recycled holder may still show the badge
            // from its previous address.
            holder.def.setVisibility(View.GONE);
        }
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bind-time position, so the caller gets the index the row had when it
                // was last bound.
                onIntentClick.item(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.item(position);
            }
        });

    }

    //ItemView的 对数
    @Override
    public int getItemCount() {
        return getReply.size();
    }

    //内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        //实现view
        private TextView name;
        private TextView phone;
        private TextView addr;
        private TextView def;
        private ImageView edit;



        public ViewHolder(@NonNull View view) {
            super(view);
            //绑定id
            name = (TextView) view.findViewById(R.id.name);
            phone = (TextView) view.findViewById(R.id.phone);
            addr = (TextView) view.findViewById(R.id.addr);
            edit = (ImageView) view.findViewById(R.id.edit);
            def = (TextView) view.findViewById(R.id.def);
        }
    }
}
