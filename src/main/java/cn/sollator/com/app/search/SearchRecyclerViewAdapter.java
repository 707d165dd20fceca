/*
 * Chooses the row layout and view holder for each search-result row from its view type. Each
 * holder is given the context and this adapter. Binding and item counting come from
 * CommRecyclerViewAdapter.
 */
package cn.sollator.com.app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.matchs.EventViewHolder;

public class SearchRecyclerViewAdapter extends CommRecyclerViewAdapter {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;

    public SearchRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // 1 user info row, 2 live item, 3 match, 4 date title, 5 event, 80 title with more, 99
        // blank row.
        switch (viewType) {
            case 1:
                // attachToRoot is false because RecyclerView adds each row to the parent itself.
                view = LayoutInflater.from(context).inflate(R.layout.item_user_info, parent, false);
                viewHolder = new AnchorViewHolder(context, this, view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.home_data_item, parent, false);
                viewHolder = new LiveItemViewHolder(context, this, view);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.match_info_item, parent, false);
                viewHolder = new MatchViewHolder(context, this, view);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.search_date_title, parent, false);
                viewHolder = new DateTitleViewHolder(context, this, view);
                break;
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.event_item, parent, false);
                viewHolder = new EventViewHolder(context, this, view);
                break;
            case 80:
                view = LayoutInflater.from(context).inflate(R.layout.search_title, parent, false);
                viewHolder = new TitleWithMoreViewHolder(context, this, view);
                break;
            case 99:
                view = LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false);
                viewHolder = new BlankItemViewHolder(context, this, view);
                break;
            default:
                // Any other type gets a blank holder built with a null view instead of an inflated
                // layout.
                viewHolder = new BlankItemViewHolder(context, this, null);
                break;
        }
        return viewHolder;
    }
}
