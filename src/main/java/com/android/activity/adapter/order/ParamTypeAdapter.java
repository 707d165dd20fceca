/*
 * Shows each spec of a goods item as a row with the spec name and a TagFlowLayout of its values.
 * The selected value uses the type_orders background and main colour; the others use type_ordern
 * and the grey colour. Tapping a value only reports the spec row and value index through
 * OnIntentClick. The adapter changes no flags itself, so the caller updates param_check in its
 * data and calls setImageList again to redraw the styles.
 */
package com.android.activity.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.framework.module.commodity.entity.OneGoodsEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格：每行一种规格，规格值流式排列，param_check为"1"的是选中项
 */
public class ParamTypeAdapter extends RecyclerView.Adapter<ParamTypeAdapter.ViewHolder> {
    private List<OneGoodsEntity.DataBean.SpecBean> list = new ArrayList<>();
    private Context context;

    public ParamTypeAdapter(Context context) {
        this.context = context;
    }

    public void setImageList(List<OneGoodsEntity.DataBean.SpecBean> list) {
        this.list = list;
        // Stored by reference; rebinding all rows is what rebuilds every flow layout with the
        // current selection styles.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_paramtype, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ParamTypeAdapter.ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getCatName());
        // A new TagAdapter is built on every bind from this spec's own value list, so a recycled
        // row never shows another spec's values.
        holder.flow.setAdapter(new TagAdapter<OneGoodsEntity.DataBean.SpecBean.ListBean>(list.get(position).getList()) {
            @Override
            public View getView(FlowLayout parent, int i, OneGoodsEntity.DataBean.SpecBean.ListBean listBean) {
                // Each tag is a fresh TextView inflated without a parent, which the flow layout
                // then adds itself.
                TextView textView = (TextView) View.inflate(context, R.layout.text_flow, null);
                textView.setText(listBean.getItemName());
                // Calling equals on the literal keeps a null param_check on the unselected branch
                // instead of throwing.
                if ("1".equals(listBean.getParam_check())) {
                    textView.setBackgroundResource(R.drawable.type_orders);
                    textView.setTextColor(context.getResources().getColor(R.color.main));
                } else {
                    textView.setBackgroundResource(R.drawable.type_ordern);
                    textView.setTextColor(context.getResources().getColor(R.color.hui));
                }
                return textView;
            }
        });
        //选规格值
        holder.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                // Passes the spec row and the value's index within that spec, so the third value
                // of the second spec gives (1, 2). setaddClick has to be called before values are
                // tapped, because the listener is called directly.
                onIntentClick.item(position, i);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TagFlowLayout flow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            flow = itemView.findViewById(R.id.flow);
        }
    }

    public interface OnIntentClick {
        /**
         * The first argument indexes the spec list given to setImageList; the second indexes that
         * spec's value list.
         */
        void item(int position, int position1);
    }

    private OnIntentClick onIntentClick;

    public void setaddClick(OnIntentClick intentClick) {
        this.onIntentClick = intentClick;
    }
}
