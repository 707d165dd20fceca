/*
 * Holder for a placeholder row with nothing to fill in: binding only makes the item view
 * unfocusable, in both normal and touch mode.
 */
package cn.sollator.com.app.commonData;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class CommNoDataViewHolder extends CommDataViewHolder {
    Context context;

    public View itemView;
    protected RecyclerView.Adapter adapter;

    public CommNoDataViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return this.itemView;
    }

    @Override
    public void onBind(CommData data,int position) {
        // The super call reaches the base onBind(data), which does nothing here; the focus flags
        // are then cleared on every bind.
        super.onBind(data,position);
        itemView.setFocusable(false);
        itemView.setFocusableInTouchMode(false);
    }
}
