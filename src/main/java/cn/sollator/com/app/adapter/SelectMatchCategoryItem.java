/*
 * Renders item type 0 rows as a strip of rowType equal-width cells, one per event. In screening
 * mode a tap moves the event id between the checked and unchecked lists, redraws the adapter and
 * reports the checked count to the activity; otherwise the tap hands the event to the listener.
 * Lists given through the setters are mutated in place.
 */
package cn.sollator.com.app.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.matchs.selectmatch.SelectMatchActivity;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.SelectMatchCategoryData;
import cn.sollator.com.kit.bean.SelectMatchCategoryGroup;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择赛事：一行赛事（每行 rowType 个），筛选模式下点击切换选中，否则回调选择
 */
public class SelectMatchCategoryItem implements ItemViewDelegate<SelectMatchCategoryData> {
    private final SelectMatchActivity activity;
    private final SucceedCallBackListener<SelectMatchCategoryGroup.EventBean> listener;
    private MultiItemTypeAdapter adapter;
    private ArrayList<String> matchChecked = new ArrayList<>();
    private ArrayList<String> matchUnchecked = new ArrayList<>();
    private boolean isScreen;
    /**
     * Cells per row; convert always adds this many views.
     */
    private int rowType = 1;

    public SelectMatchCategoryItem(SelectMatchActivity activity, SucceedCallBackListener<SelectMatchCategoryGroup.EventBean> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void seAdapter(MultiItemTypeAdapter adapter) {
        this.adapter = adapter;
    }

    public void setMatchChecked(ArrayList<String> matchChecked) {
        this.matchChecked = matchChecked;
    }

    public void setMatchUnchecked(ArrayList<String> matchUnchecked) {
        this.matchUnchecked = matchUnchecked;
    }

    public void setScreen(boolean screen) {
        isScreen = screen;
    }

    public void setRowType(int rowType) {
        this.rowType = rowType;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_select_match_row;
    }

    @Override
    public boolean isForViewType(SelectMatchCategoryData item, int position) {
        return item.getItemTypes() == 0;
    }

    @Override
    public void convert(ViewHolder holder, SelectMatchCategoryData data, int position) {
        LinearLayout content = holder.getView(R.id.ll_content);
        // Cleared first because holders are recycled; without this, cells from earlier rows would
        // pile up.
        content.removeAllViews();
        List<SelectMatchCategoryGroup.EventBean> list = data.getList();
        for (int i = 0; i < rowType; i++) {
            TextView textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Positions past the list, or null entries, get a blank cell with no click. For
            // example, rowType 4 with 3 events leaves the last quarter blank.
            if (list != null && i < list.size() && list.get(i) != null) {
                SelectMatchCategoryGroup.EventBean bean = list.get(i);
                // Highlighting applies only in screening mode; outside it, every event uses the
                // normal color even if its id is in matchChecked.
                boolean checked = isScreen && matchChecked.contains(bean.getEvent_id());
                textView.setText(bean.getAlias_name());
                textView.setTextColor(checked ? 0xFFFB725B : 0xFF333333);
                textView.setOnClickListener(v -> onItemClick(bean));
            }
            // Width 0 with weight 1 splits the row evenly among the cells; the height is 40dp
            // converted to pixels.
            content.addView(textView, new LinearLayout.LayoutParams(0, UIUtils.dip2px(40), 1));
        }
    }

    private void onItemClick(SelectMatchCategoryGroup.EventBean bean) {
        if (!isScreen) {
            if (listener != null) {
                listener.succeedCallBack(bean);
            }
            return;
        }
        String id = bean.getEvent_id();
        // remove reports whether the id was present, so one call both tests and unchecks. An id
        // that was not checked is taken out of the unchecked list and added to the checked list.
        if (matchChecked.remove(id)) {
            matchUnchecked.add(id);
        } else {
            matchUnchecked.remove(id);
            matchChecked.add(id);
        }
        if (adapter != null) {
            // A full redraw refreshes every row's colors, because a tap changes only the list
            // contents.
            adapter.notifyDataSetChanged();
        }
        activity.setCheckData(matchChecked.size());
    }
}
