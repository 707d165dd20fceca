/*
 * Generic ListView adapter base. It holds a list and inflates rows from one layout through
 * ViewHolder.get, and the subclass's convert method fills each row. changeDataUi swaps the list
 * and refreshes the view.
 */
package cn.sollator.com.kit.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

import java.util.List;

public abstract class SimpleAdapter1<T> extends BaseAdapter {
    protected ActivityIntentInterface anInterface;
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mData;
    protected final int mItemLayoutId;

    public SimpleAdapter1(Context mContext, List<T> mData, int itemLayoutId) {
        this.mContext = mContext;
        // anInterface stays null when the context does not implement ActivityIntentInterface, so
        // subclasses must check it.
        if (mContext instanceof ActivityIntentInterface) {
            anInterface = (ActivityIntentInterface) mContext;
        }
        this.mInflater = LayoutInflater.from(this.mContext);
        this.mData = mData;
        this.mItemLayoutId = itemLayoutId;
    }

    public void changeDataUi(List<T> data) {
        // Replaces the list reference rather than copying it, so later changes to that list show
        // up after the next refresh.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        // Assumes mData is non-null, unlike getCount, which treats null as empty.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change meaning whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder = ViewHolder.get(convertView, parent, mItemLayoutId);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();

    }

    public abstract void convert(ViewHolder viewHolder, T item, int position); //填充数据

}
