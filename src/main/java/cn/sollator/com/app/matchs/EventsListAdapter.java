/*
 * Creates the row holders for the event list used by EventsFragment, choosing layout and holder
 * class by view type. Type 5 inflates event_item into an EventViewHolder, 80 inflates event_title
 * into a TitleViewHolder, 90 inflates event_bottom into a BottomViewHolder, and 99 inflates
 * item_blank into a BlankItemViewHolder. Each holder receives the context, this adapter and the
 * inflated view.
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

public class EventsListAdapter extends CommRecyclerViewAdapter {

    /**
     * Context given to the constructor and used for every LayoutInflater call.
     */
    private Context context;

    public EventsListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 5: {
                // Inflating with attachToRoot false applies the parent's layout params and leaves
                // attaching the row to RecyclerView.
                View view = LayoutInflater.from(context).inflate(R.layout.event_item, parent, false);
                viewHolder = new EventViewHolder(context, this, view);
                break;
            }
            case 80: {
                View view = LayoutInflater.from(context).inflate(R.layout.event_title, parent, false);
                viewHolder = new TitleViewHolder(context, this, view);
                break;
            }
            case 90: {
                View view = LayoutInflater.from(context).inflate(R.layout.event_bottom, parent, false);
                viewHolder = new BottomViewHolder(context, this, view);
                break;
            }
            case 99: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false);
                viewHolder = new BlankItemViewHolder(context, this, view);
                break;
            }
        }
        return viewHolder;
    }

}
