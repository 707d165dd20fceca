/*
 * Creates row holders for a match list by view type. Type 3 inflates match_info_item into an
 * EventMatchViewHolder, 4 inflates search_date_title into a DateTitleViewHolder, and 99 inflates
 * item_blank into a BlankItemViewHolder. Every holder receives the context and this adapter. Any
 * other type gets a BlankItemViewHolder built without an inflated view.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.search.DateTitleViewHolder;

public class MatchsListAdapter extends CommRecyclerViewAdapter {

    /**
     * Context given to the constructor, used for inflation and passed to every holder.
     */
    private Context context;

    public MatchsListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 3: {
                View view = LayoutInflater.from(context).inflate(R.layout.match_info_item, parent, false);
                viewHolder = new EventMatchViewHolder(context, this, view);
                break;
            }
            case 4: {
                View view = LayoutInflater.from(context).inflate(R.layout.search_date_title, parent, false);
                viewHolder = new DateTitleViewHolder(context, this, view);
                break;
            }
            case 99: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false);
                viewHolder = new BlankItemViewHolder(context, this, view);
                break;
            }
        }

        // Types other than 3, 4 and 99 leave viewHolder null after the switch and end up here.
        if (viewHolder == null) {
            viewHolder = new BlankItemViewHolder(context, this, null);
        }

        return viewHolder;
    }

}
