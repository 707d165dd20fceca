/*
 * RecyclerView adapter where each row's view type is the index of the first registered
 * ItemViewDelegate that accepts the item; that index then picks the delegate's layout when
 * creating a holder and its convert when binding. Registration order decides which delegate wins.
 */
package cn.sollator.com.kit.widgets.multiitemtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型 RecyclerView 适配器：每种条目由一个 ItemViewDelegate 负责，按添加顺序匹配
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            // First match wins, e.g. if delegates 0 and 1 both accept an item its type is 0.
            if (delegates.get(i).isForViewType(item, position)) return i;
        }
        // An item that no delegate accepts raises this exception.
        throw new IllegalArgumentException("No ItemViewDelegate matches position " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = delegates.get(viewType).getItemViewLayoutId();
        View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new ViewHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the holder's stored view type instead of matching again, so binding goes to the
        // delegate whose layout created the holder.
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mDatas == null ? 0 : mDatas.size();
    }
}
