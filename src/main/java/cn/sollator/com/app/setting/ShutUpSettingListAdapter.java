/*
 * Maps each integer view type of the shut-up settings list to an inflated layout and its holder:
 * 12 gives a ShutUpSettingViewHolder row, 80 a TitleViewHolder and 99 a BlankItemViewHolder
 * spacer.
 */
package cn.sollator.com.app.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.matchs.TitleViewHolder;

public class ShutUpSettingListAdapter extends CommRecyclerViewAdapter {
    private Context context;

    public ShutUpSettingListAdapter(Context context) {
        super();
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // Type 12 is the setting row, and ShutUpSettingViewHolder checks the next position for
            // this same value to decide on its divider, so the two numbers must stay in step.
            case 12 :
                view = LayoutInflater.from(context).inflate(R.layout.item_shut_up_setting,parent,false);
                return new ShutUpSettingViewHolder(context,this,view);
            case 80:
                view = LayoutInflater.from(context).inflate(R.layout.title_item_shut_up,parent,false);
                return new TitleViewHolder(context,this,view);

            case 99 :
                view = LayoutInflater.from(context).inflate(R.layout.item_blank,parent,false);
                return new BlankItemViewHolder(context,this,view);

        }
        // Any type other than 12, 80 or 99 reaches here and gets a blank holder with a null item
        // view instead of an inflated layout.
        return new BlankItemViewHolder(context,this,null);
    }
}
