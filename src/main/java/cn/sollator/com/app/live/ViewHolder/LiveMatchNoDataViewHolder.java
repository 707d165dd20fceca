/*
 * Holder for a row with no content. ButterKnife.bind finds no annotated views here, and onBind
 * only marks the row as not focusable.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.sollator.com.app.commonData.CommData;

public class LiveMatchNoDataViewHolder extends CommLiveMatchDataViewHolder {

    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;

    //构造函数
    public LiveMatchNoDataViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context=context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);

    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);


        // Both focus flags are cleared on each bind, so keyboard or D-pad focus skips this row,
        // even when the holder is reused from another position.
        itemView.setFocusable(false);
        itemView.setFocusableInTouchMode(false);
    }
}
