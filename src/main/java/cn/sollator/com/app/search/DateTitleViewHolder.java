/*
 * Shows a date title row: onBind casts the data to DateTitleData and writes its title into the
 * dateTitleText view. No ButterKnife binding is used; the text view is looked up from itemView on
 * every bind, so the item layout must contain that id or the setText call fails.
 */
package cn.sollator.com.app.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.DateTitleData;

public class DateTitleViewHolder extends CommDataViewHolder {

    public View itemView;
    Context context;

    protected int position;

    protected RecyclerView.Adapter adapter;

    TextView dateTitleText;

    public DateTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter , View itemView) {
        super(context,adapter,itemView);
        this. context = context;
        this.itemView = itemView;
        this.adapter = adapter;
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    protected void onBind(CommData data) {
        DateTitleData dateTitleData = (DateTitleData) data;

        // Looked up on each bind rather than in the constructor, so the field is null until the
        // first bind.
        dateTitleText = (TextView) itemView.findViewById(R.id.dateTitleText);

        dateTitleText.setText(dateTitleData.getTitle());
    }

    @Override
    public void onViewRecycled() {

    }
}
