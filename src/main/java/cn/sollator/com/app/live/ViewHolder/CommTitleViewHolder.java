/*
 * Shows one title string in a row. The constructor binds titleText through ButterKnife, and onBind
 * casts the data to TitleData and copies its title into that view.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.TitleData;

public class CommTitleViewHolder extends CommDataViewHolder {
    @BindView(R.id.titleText)
    TextView titleText;
    Context context;
    public View itemView;
    protected RecyclerView.Adapter adapter;

    public CommTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Binding must happen before any onBind, since onBind writes into titleText.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(final CommData data, final int position) {
        super.onBind(data, position);
        // data must be a TitleData; any other CommData subtype throws ClassCastException here.
        TitleData titleData = (TitleData) data;
        titleText.setText(titleData.getTitle());
    }
}
