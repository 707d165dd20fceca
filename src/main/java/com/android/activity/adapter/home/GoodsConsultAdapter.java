/*
 * Shows consultation entries as rows with the question text, the reply and the creation time. The
 * reply line appears only when a reply is present. The list given to the constructor or to setList
 * is held by reference and read again on every bind, so a new data set is supplied through
 * setList.
 */
package com.android.activity.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.GoodsConsult;

import java.util.List;

public class GoodsConsultAdapter extends RecyclerView.Adapter<GoodsConsultAdapter.ViewHolder> {
    private List<GoodsConsult.DataBean> list;
    private Context context;

    public GoodsConsultAdapter(List<GoodsConsult.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Swaps in the new list reference without copying it, then notifyDataSetChanged rebinds every
     * visible row, since no per-item change is worked out.
     */
    public void setList(List<GoodsConsult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodsconsult, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsConsultAdapter.ViewHolder holder, final int position) {
        holder.consult.setText("问：" + list.get(position).getConsultContent());
        //商家未回复时不显示回复
        if (list.get(position).getReply() == null || list.get(position).getReply().equals("")) {
            holder.reply.setVisibility(View.GONE);
        } else {
            // VISIBLE has to be restored in this branch because holders are recycled: a holder
            // last used for a row without a reply arrives with the reply hidden. Both null and ""
            // count as no reply.
            holder.reply.setVisibility(View.VISIBLE);
            holder.reply.setText("答：" + list.get(position).getReply());
        }
        // The time string is shown as stored, with no parsing or formatting.
        holder.time.setText(list.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView consult;
        public TextView reply;
        public TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            consult = itemView.findViewById(R.id.consult);
            reply = itemView.findViewById(R.id.reply);
            time = itemView.findViewById(R.id.time);
        }
    }
}
