/*
 * Binds a spacer row whose size and colour come from the item. Width and height are given in dp
 * and converted to pixels, and the colour string is parsed only when present.
 */
package cn.sollator.com.app.commonData;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

public class BlankItemViewHolder extends CommDataViewHolder {

    @BindView(R.id.blank)
    LinearLayout blank;
    public BlankItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(CommData data) {
        BlankItemData item = (BlankItemData) data;
        // Zero or negative sizes leave the current layout value, which on a reused holder may be a
        // previous item's size.
        if(item.getHeight()>0){
            blank.getLayoutParams().height = CommonUtils.dp2px(item.getHeight(),context);
            blank.requestLayout();
        }
        if(item.getWidth()>0){
            blank.getLayoutParams().width = CommonUtils.dp2px(item.getWidth(),context);
            blank.requestLayout();
        }
        // An empty colour leaves the background as it already is.
        if(!TextUtils.isEmpty(item.getColor())){
            blank.setBackgroundColor(UIUtils.myParseColor(item.getColor()));
        }
    }
}
