/*
 * Binds a footer-style list row: the holder keeps its context, adapter and row view, and on each
 * bind writes the text from a BottomData item into the row's bottomText view.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.BottomData;

public class BottomViewHolder extends CommDataViewHolder{
    @NonNull
    public View itemView;
    Context context;

    protected int position;
    protected RecyclerView.Adapter adapter;

    public BottomViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
    }


    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewRecycled() {
    }

    @Override
    protected void onBind(CommData data){
        // The view is looked up on every bind rather than cached. The data is cast to BottomData,
        // so a CommData of another type throws ClassCastException. TextUtils.isEmpty covers both
        // null and empty text, and either case skips setText.
        TextView bottomText_TV = itemView.findViewById(R.id.bottomText);
        BottomData bottomData = (BottomData) data;
        if(!TextUtils.isEmpty(bottomData.getText())){
            bottomText_TV.setText(bottomData.getText());
        }
    }
}
