/*
 * Binds a title row in the player ranking list by copying the title of a TitleData item into
 * title_TV. The view is bound through ButterKnife in the constructor.
 */
package cn.sollator.com.app.matchs;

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

public class CompetionPlayerRankingTitleViewHolder extends CommDataViewHolder{
    @BindView(R.id.title_TV)
    TextView title_TV;

    @NonNull
    public View itemView;
    Context context;

    protected int position;
    protected RecyclerView.Adapter adapter;

    public CompetionPlayerRankingTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);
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
        TitleData titleData = (TitleData) data;
        // Unlike the integral title holder, there is no empty check, no hiding and no margin
        // logic. Whatever getTitle returns, including null, is passed straight to setText.
        title_TV.setText(titleData.getTitle());
    }
}
