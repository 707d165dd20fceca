/*
 * Single-layout RecyclerView adapter. Every row inflates mItemLayoutId through
 * ViewHolder.createViewHolder and is bound by the subclass's convert().
 */
package cn.sollator.com.kit.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sollator.com.kit.interfaces.OnItemClickListener;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器
 */
public abstract class SimpleAdapter3<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * The list is kept by reference, so outside changes to it show up in the adapter.
     */
    protected List<T> mData;
    protected int mItemLayoutId;
    protected OnItemClickListener listener;

    public SimpleAdapter3(Context context, List<T> data, int itemLayoutId) {
        mContext = context;
        mData = data;
        mItemLayoutId = itemLayoutId;
    }

    public SimpleAdapter3(Context context, List<T> data, int itemLayoutId, OnItemClickListener listener) {
        this(context, data, itemLayoutId);
        this.listener = listener;
    }

    /**
     * Swaps the list without notifying. The caller must notify the adapter, or use changeDataUi,
     * before the view redraws.
     */
    public void setData(List<T> data) {
        mData = data;
    }

    /** 替换数据并刷新 */
    public void changeDataUi(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mItemLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position must lie within mData. Because getItemCount sizes the list from mData, this
        // holds as long as the list only changes with a matching notify.
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return mData == null ? 0 : mData.size();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
