/*
 * Creates the home list's view holders, picking a layout and holder class by view type: 0 is the
 * board, 1 is the two-room item row, 2 is a section title and 99 is a blank spacer. The type for
 * each position is not chosen in this class, so the values reported for the data must match these
 * cases.
 */
package cn.sollator.com.app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;

public class HomeRecyclerViewAdapter extends CommRecyclerViewAdapter {

    Context context;
    /**
     * Keeps the most recently created board holder so outside code can reach it. Creating another
     * board holder replaces this reference.
     */
    public HomeBoardViewHolder homeBoardViewHolder;

    public HomeRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Inflating with the parent and attachToRoot false gives the view RecyclerView
                // layout params without adding it to the parent. RecyclerView attaches the view
                // itself later.
                view = LayoutInflater.from(context).inflate(R.layout.home_data_board, parent, false);
                return homeBoardViewHolder = new HomeBoardViewHolder(context, this, view);
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.home_data_item, parent, false);
                return new HomeItemViewHolder(context, this, view);
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.home_data_title, parent, false);
                return new HomeTitleViewHolder(context, this, view);
            // blank spacer item
            case 99:
                view = LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false);
                return new BlankItemViewHolder(context, this, view);
            default:
                return holder;
        }
    }
}
