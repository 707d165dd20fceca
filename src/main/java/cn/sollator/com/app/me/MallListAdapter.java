/*
 * Creates view holders for the mall list, mapping a view-type number to an inflated layout and a
 * holder class.
 */
package cn.sollator.com.app.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;

public class MallListAdapter extends CommRecyclerViewAdapter {
    private Context context;

    public MallListAdapter(Context context) {
        super();
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item_mall = null;
        switch (viewType) {
            // Type 8 inflates a shop item row. Passing this adapter lets the holder read
            // getItemCount when it styles the first and last rows.
            case 8:
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still used to resolve the layout params.
                item_mall = LayoutInflater.from(context).inflate(R.layout.mall_item, parent, false);
                return new MallItemViewHolder(context, this, item_mall);
            case 99:
                item_mall = LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false);
                return new BlankItemViewHolder(context, this, item_mall);
            // Any other type gets a blank holder with no inflated view.
            default:
                return new BlankItemViewHolder(context, this, null);
        }
    }
}
