/*
 * Binds the section header row of the all-results tab, showing the title of a TitleDataWithMore,
 * while taps on its more view are handled by the listener the fragment registers on the adapter
 * for that view id. It keeps its own itemView reference, which getItemView returns.
 */
package cn.sollator.com.app.search;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.TitleDataWithMore;

public class TitleWithMoreViewHolder extends CommDataViewHolder {

    @NonNull
    public View itemView;
    Context context;
    TextView titleText;
    LinearLayout more;
    protected int position;
    protected RecyclerView.Adapter adapter;


    public TitleWithMoreViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
    }


    @Override
    public View getItemView() {
        return this.itemView;
    }


    @Override
    public void onViewRecycled() {

    }

    @Override
    protected void onBind(CommData data) {
        TitleDataWithMore obj = (TitleDataWithMore) data;
        // The title view is looked up on each bind rather than cached, and a layout without it is
        // left unchanged.
        titleText = (TextView) itemView.findViewById(R.id.titleText);
        if (titleText != null) {
            titleText.setText(obj.getTitle());
        }
    }
}
