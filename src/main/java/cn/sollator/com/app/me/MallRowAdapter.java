/*
 * Displays rows of four strings using the item_mall_row layout, one text view per column. Callers
 * fill the public rows list themselves and then call a notify method; the adapter neither copies
 * nor checks the data.
 */
package cn.sollator.com.app.me;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心、兑换记录的列表：每行 {标题, 说明, 金币, 状态}
 */
public class MallRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String[]> rows = new ArrayList<>();
    /**
     * Column order of every row array: index 0 goes to title_TV, 1 to desc_TV, 2 to price_TV, 3 to
     * status_TV, so each row needs at least four entries.
     */
    private final int[] ids = {R.id.title_TV, R.id.desc_TV, R.id.price_TV, R.id.status_TV};

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty subclass; the text views are looked
        // up again on every bind instead of being cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (int i = 0; i < ids.length; i++) {
            ((TextView) holder.itemView.findViewById(ids[i])).setText(rows.get(position)[i]);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
