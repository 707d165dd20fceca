/*
 * Base holder for list rows. The adapter calls onBind(data, position), which by default forwards
 * to onBind(data), so a subclass overrides whichever it needs; onViewRecycled is called when the
 * row is recycled.
 */
package cn.sollator.com.app.commonData;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommDataViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    protected Context context;

    public View itemView;
    protected RecyclerView.Adapter adapter;

    public CommDataViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
    }
    public void onBind(CommData data,int position) {
        onBind(data);
    }
    protected void onBind(CommData data){
    };

    public View getItemView() {
        return this.itemView;
    }

    public String getString(int resourceId) {
        String str = "";
        // Returns an empty string instead of failing when no context was given.
        if (this.context != null) {
            str = this.context.getString(resourceId);
        }
        return str;
    }

    public void onViewRecycled() {

    }
}
