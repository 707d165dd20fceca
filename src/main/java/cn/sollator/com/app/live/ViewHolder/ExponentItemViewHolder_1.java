/*
 * Gives plain rows alternating backgrounds by adapter position: even positions get R.color.white
 * and odd ones R.color.gray44, so positions 0, 2 and 4 are white and 1 and 3 are gray. The color
 * depends only on position, never on the bound data.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;

public class ExponentItemViewHolder_1 extends CommDataViewHolder {
    Context context;
    public View itemView;
    protected RecyclerView.Adapter adapter;
    public ExponentItemViewHolder_1(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(final CommData data, final int position) {
        super.onBind(data, position);
        // Both branches set a color, so a recycled holder never keeps the shade from its previous
        // position.
        if (position % 2 == 0){
            itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            itemView.setBackgroundColor(context.getResources().getColor(R.color.gray44));
        }
    }
}
