/*
 * Adapter that picks a holder by row view type for the manager list. Manager rows and title rows
 * use inflated layouts, the add row is a centered TextView built in code, and any other type falls
 * back to a blank item. Data storage and binding come from CommRecyclerViewAdapter, and every
 * holder receives this adapter along with the context.
 */
package cn.sollator.com.app.liveroom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.matchs.TitleViewHolder;
import cn.sollator.com.kit.bean.AddItemData;

//房管列表
public class ManagerListAdapter extends CommRecyclerViewAdapter {
    private Context context;

    public ManagerListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 13: // 房管
                return new ManagerSettingViewHolder(context, this, inflater.inflate(R.layout.item_shut_up_setting, parent, false));
            case 80: // 标题
                return new TitleViewHolder(context, this, inflater.inflate(R.layout.title_item_shut_up, parent, false));
            case 98: // 添加新房管
                TextView add = new TextView(context);
                add.setId(R.id.add_LL);
                add.setGravity(Gravity.CENTER);
                // Padding is given in pixels, so the add row's height varies with screen density.
                add.setPadding(0, 30, 0, 30);
                return new AddViewHolder(context, this, add);
        }
        // Types not handled by the switch, including unknown ones, fall through to a blank row
        // instead of failing.
        return new BlankItemViewHolder(context, this, inflater.inflate(R.layout.item_blank, parent, false));
    }

    /**
     * Shows the text of an AddItemData; binding any other CommData type to this holder would fail
     * the cast.
     */
    static class AddViewHolder extends CommDataViewHolder {
        AddViewHolder(Context context, RecyclerView.Adapter adapter, View itemView) {
            super(context, adapter, itemView);
        }

        @Override
        protected void onBind(CommData dataObj) {
            ((TextView) itemView).setText(((AddItemData) dataObj).getAddText());
        }
    }
}
