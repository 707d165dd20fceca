/*
 * RecyclerView adapter for BannerViewPager pages: holds the item list, inflates
 * getLayoutId(viewType) for each holder, hands that view to createViewHolder, and passes each item
 * with its position and the list size to onBind.
 */
package cn.sollator.com.kit.widgets.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner 适配器：子类提供布局、ViewHolder 和数据绑定
 */
public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mList = new ArrayList<>();
    protected BannerViewPager.OnPageClickListener mPageClickListener;

    /**
     * Package-private so only BannerViewPager.create sets data; null becomes an empty list,
     * otherwise the given list itself is kept, not copied.
     */
    void setData(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The list size is passed as pageSize so a binding can show its position out of the total.
        onBind(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract int getLayoutId(int viewType);
}
