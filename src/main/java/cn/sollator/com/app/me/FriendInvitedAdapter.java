/*
 * Supplies the view holders for the invited-friends list, deciding which layout and holder class
 * each view type number gets.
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

public class FriendInvitedAdapter extends CommRecyclerViewAdapter {

    private Context context;

    public FriendInvitedAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view;
        // Type 10 inflates a friend row bound by FriendInvitedItemViewHolder, and type 99 inflates
        // the blank footer row.
        switch (i) {
            case 10: // friend list item
                view = LayoutInflater.from(context).inflate(R.layout.invite_friend_item, parent, false);
                return new FriendInvitedItemViewHolder(context, this, view);
            case 99: // blank footer item
                view = LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false);
                return new BlankItemViewHolder(context, this, view);
            default:
                break;
        }
        // Any other type ends here with a BlankItemViewHolder given a null view instead of an
        // inflated one.
        return new BlankItemViewHolder(context, this, null);
    }
}
