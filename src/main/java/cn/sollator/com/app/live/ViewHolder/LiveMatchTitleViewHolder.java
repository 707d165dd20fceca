/*
 * Shows a heading row: onBind casts the item to TitleData and puts getTitle() into the single
 * bound TextView, which ButterKnife fills in the constructor.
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
import cn.sollator.com.kit.bean.TitleData;

public class LiveMatchTitleViewHolder extends CommLiveMatchDataViewHolder {

    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;

    @BindView(R.id.titleText)
    TextView titleText;

    //构造函数
    public LiveMatchTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context=context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Fills titleText; onBind dereferences it, so binding must happen here.
        ButterKnife.bind(this,itemView);

    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);

        // Throws ClassCastException if the adapter passes anything other than a TitleData for this
        // view type.
        TitleData titleData=(TitleData) data;
        titleText.setText(titleData.getTitle());
    }
}
