/*
 * Builds the row views for the plan list: view type 6 becomes a PlanItemViewHolder over
 * plan_info_item, and type 99 becomes a BlankItemViewHolder over item_blank. Both holders are
 * given this adapter and the stored context.
 */
package cn.sollator.com.app.liveroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;

public class LivePlanViewAdapter extends CommRecyclerViewAdapter {
    private Context context;

    public LivePlanViewAdapter(Context context) {
        // Inflation uses this stored context rather than the parent's.
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 6 and 99 are handled; any other type gets no holder.
        switch (viewType) {
            case 6: { // 计划条目
                View view = LayoutInflater.from(context).inflate(R.layout.plan_info_item, parent, false);
                PlanItemViewHolder planViewHolder = new PlanItemViewHolder(context, this, view);
                return planViewHolder;
            }
            case 99: { // 空白间隔条目
                View view = LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false);
                BlankItemViewHolder viewHolder = new BlankItemViewHolder(context, this, view);
                return viewHolder;
            }
        }
        return null;
    }


}
