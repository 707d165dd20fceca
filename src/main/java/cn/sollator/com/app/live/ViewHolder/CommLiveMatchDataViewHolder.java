/*
 * Sets the background and margins shared by match-data rows, according to the style passed in at
 * construction. On each bind it reads the row's current RecyclerView layout parameters and keeps
 * or drops the top margin. On both paths it zeroes the left, right and bottom margins.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;

public class CommLiveMatchDataViewHolder extends CommDataViewHolder {

    public CommLiveMatchDataViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int style) {
        super(context, adapter, itemView);
        this.style = style;
    }

    /**
     * Recomputed on every bind from the top margin the layout parameters hold at that moment.
     */
    boolean needMaginTop = true;
    int style;  //1:背景色为白色,左右边距为0 其他:透明背景

    @Override
    public void onBind(final CommData data, final int position) {
        super.onBind(data, position);
        // The cast assumes the item view carries RecyclerView.LayoutParams; the margins below
        // change that object in place.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        needMaginTop = layoutParams.topMargin > 0;
        UIUtils.dip2px(10.0F);
        // Example: style 1 at position 0 clears the top margin; style 1 at position 3 with a top
        // margin of 20 keeps 20; any other style keeps whatever top margin is set.
        if (style == 1) {
            itemView.setBackgroundResource(R.color.white);
            if (needMaginTop && position != 0) {
                layoutParams.setMargins(0, layoutParams.topMargin, 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
        } else {
            itemView.setBackgroundResource(R.color.no_color);
            layoutParams.setMargins(0, layoutParams.topMargin, 0, 0);
        }

    }
}
