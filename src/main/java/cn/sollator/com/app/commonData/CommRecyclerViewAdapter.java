/*
 * Adapter over a list of CommData. Each item's view type comes from its CommContentTag type, and
 * binding is handed to the CommDataViewHolder's onBind. Click and swipe-close callbacks are
 * registered per child view id and attached on every bind. It also keeps a list of currently bound
 * holders, so a row's view can be fetched by adapter position. The payload bind calls the plain
 * bind first through super, then records the holder and sets the listeners.
 */
package cn.sollator.com.app.commonData;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sollator.com.kit.widgets.SwipeMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CommData> data = new ArrayList<>();
    private List<CommDataViewHolder> viewHolderList = new ArrayList<>();
    /**
     * Keyed by a view id inside rows; one listener per id, and a later registration replaces an
     * earlier one.
     */
    private Map<Integer, OnRecyclerItemClickListener> listenerMap = new HashMap<>();
    private Map<Integer, OnSwipeMenuClosedListener> onSwipeMenuClosedListenerMap = new HashMap<>();
    private Context context;

    public CommRecyclerViewAdapter() {
    }

    public CommRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public List<CommData> getData() {
        return data;
    }

    public void setOnItemClickListener(int layoutRes, OnRecyclerItemClickListener listener) {
        listenerMap.put(layoutRes, listener);
    }

    public void onSwipeMenuClosedListener(int layoutRes, OnSwipeMenuClosedListener listener) {
        onSwipeMenuClosedListenerMap.put(layoutRes, listener);
    }

    public void setData(List<CommData> data) {
        // Keeps the caller's list itself, with null becoming an empty list; no change is notified,
        // so callers must call a notify method afterwards.
        this.data = data;
        if (this.data == null) {
            this.data = new ArrayList<CommData>();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if ((holder instanceof CommDataViewHolder)) {
            // Dropped from the bound list so getItemView no longer finds a recycled holder, then
            // the holder's own hook runs.
            viewHolderList.remove(holder);
            ((CommDataViewHolder) holder).onViewRecycled();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if ((holder instanceof CommDataViewHolder)) {
            ((CommDataViewHolder) holder).onBind(getItem(position), position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        CommDataViewHolder vh = (CommDataViewHolder) holder;
        // Remove then add keeps each holder in the list once, even when it is rebound.
        viewHolderList.remove(vh);
        viewHolderList.add(vh);
        final CommData itemData = data.get(position);
        for (Integer key : listenerMap.keySet()) {
            final int id = key;
            View view = vh.getItemView().findViewById(id);
            if (view == null) {
                continue;
            }
            // The listener reports the position and item captured at this bind, not looked up at
            // click time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((OnRecyclerItemClickListener) listenerMap.get(id)).onItemClick(view, position, itemData);
                }
            });
        }
        for (Integer key : this.onSwipeMenuClosedListenerMap.keySet()) {
            final int id = key;
            // A view with this id must be a SwipeMenu, or the cast fails.
            SwipeMenu view = (SwipeMenu) vh.getItemView().findViewById(id);
            if (view == null) {
                continue;
            }
            view.setOnClosedListener(new SwipeMenu.OnClosedListener() {
                @Override
                public void onClosed() {
                    ((OnSwipeMenuClosedListener) onSwipeMenuClosedListenerMap.get(id)).onClosed(view, position, itemData);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        CommData commData = this.getItem(position);
        // Items whose class has no tag and no set type report 0.
        return commData.getCommDataType();
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    public CommData getItem(int position) {
        return (CommData) this.data.get(position);
    }

    public View getItemView(int position) {
        // Linear search over bound holders; returns null when no bound holder is at that position,
        // e.g. an off-screen row.
        for (CommDataViewHolder vh : viewHolderList) {
            if (vh.getAdapterPosition() == position) {
                return vh.getItemView();
            }
        }
        return null;
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position, CommData data);
    }

    public interface OnSwipeMenuClosedListener {
        void onClosed(View view, int position, CommData data);
    }
}
