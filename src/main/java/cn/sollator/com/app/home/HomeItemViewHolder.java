/*
 * Fills one home-list row that shows up to two rooms side by side, taking them from a HomeItemData
 * map keyed 0 and 1. The generated binding class assigns the view fields from the row layout
 * before onBind runs. onBind writes the title, nickname and formatted heat for the first entry,
 * then either fills the second slot or hides it.
 */
package cn.sollator.com.app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.GlideRoundTransform;

import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

public class HomeItemViewHolder extends CommDataViewHolder {

    @BindView(R.id.item_1)
    LinearLayout item_1;
    @BindView(R.id.item_2)
    LinearLayout item_2;
    @BindView(R.id.image_1)
    ImageView image_1;
    @BindView(R.id.image_2)
    ImageView image_2;
    @BindView(R.id.title_1)
    TextView title_1;
    @BindView(R.id.title_2)
    TextView title_2;
    @BindView(R.id.name_1)
    TextView name_1;
    @BindView(R.id.name_2)
    TextView name_2;
    @BindView(R.id.hot_1)
    TextView hot_1;
    @BindView(R.id.hot_2)
    TextView hot_2;

    public HomeItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View parent) {
        super(context, adapter, parent);
    }

    /**
     * The cast assumes this holder is only ever given HomeItemData. Entry 0 is read without a null
     * check, so it must be present; entry 1 is optional.
     */
    @Override
    protected void onBind(CommData commData) {
        RequestOptions roundTransform = new RequestOptions()
                .placeholder(R.drawable.bg_default_match)
                .centerCrop()
                .transform(new GlideRoundTransform(8, 1));
        HomeItemData homeItemData = (HomeItemData) commData;
        Map<Integer, HomeItemOneData> data = homeItemData.getData();
        HomeItemOneData homeItemOneData_1 = data.get(0);
        int roomStyle = homeItemOneData_1.getRoomStyle();
        // An empty or null room title falls back to the nickname plus a fixed suffix. For example,
        // an empty title with nickname "A" shows "A" followed by that suffix.
        title_1.setText(TextUtils.isEmpty(homeItemOneData_1.getRoomTitle()) ? homeItemOneData_1.getUserNickname() + "\u7684\u76f4\u64ad\u95f4" : homeItemOneData_1.getRoomTitle());
        // TextUtils.isEmpty is true for null as well as "", so a missing nickname shows as blank
        // rather than the text "null".
        name_1.setText(TextUtils.isEmpty(homeItemOneData_1.getUserNickname()) ? "" : homeItemOneData_1.getUserNickname());
        hot_1.setText(CommonUtils.convertNumber(homeItemOneData_1.getHeatNumber()));

        HomeItemOneData homeItemOneData_2 = data.get(1);
        if (null != homeItemOneData_2) {
            // Holders are recycled, so this branch must set VISIBLE again after an earlier bind
            // may have hidden the slot.
            item_2.setVisibility(View.VISIBLE);
            roomStyle = homeItemOneData_2.getRoomStyle();
            title_2.setText(TextUtils.isEmpty(homeItemOneData_2.getRoomTitle()) ? homeItemOneData_2.getUserNickname() + "\u7684\u76f4\u64ad\u95f4" : homeItemOneData_2.getRoomTitle());
            name_2.setText(TextUtils.isEmpty(homeItemOneData_2.getUserNickname()) ? "" : homeItemOneData_2.getUserNickname());
            hot_2.setText(CommonUtils.convertNumber(homeItemOneData_2.getHeatNumber()));
        } else {
            // INVISIBLE rather than GONE keeps the second slot's space, so the row's layout does
            // not shift when only one room is present.
            item_2.setVisibility(View.INVISIBLE);
        }
    }
}
