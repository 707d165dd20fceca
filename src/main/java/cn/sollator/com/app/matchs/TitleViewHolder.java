/*
 * Binds a title row by casting its data to TitleData and writing the title into the row's
 * titleText view. The holder keeps its own references to the item view, context and adapter, and
 * getItemView returns that stored view.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.TitleData;

public class TitleViewHolder extends CommDataViewHolder {
    @NonNull
    public View itemView;
    protected int position;
    protected RecyclerView.Adapter adapter;
    Context context;
    TextView titleText;

    public TitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context,adapter,itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    protected void onBind(CommData object) {
        TitleData titleData = (TitleData) object;
        // The text view is looked up again on every bind instead of being cached in the
        // constructor.
        titleText = itemView.findViewById(R.id.titleText);
        titleText.setText(titleData.getTitle());
    }

    @Override
    public void onViewRecycled() {

    }
}
