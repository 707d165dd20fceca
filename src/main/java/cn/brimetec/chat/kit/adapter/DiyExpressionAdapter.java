/*
 * Binds custom expression items into one grid item layout and picks what to show from each item's
 * type: type 2 is a title, type 1 is a "+" add cell, and type 0 is an image. Clicks go to the
 * listener as add, send or, in edit mode, a toggle of the item's id in a selection set that is
 * passed back after every change. Replacing the list or switching edit mode clears the selection.
 */
package cn.brimetec.chat.kit.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.DiyExpressionData;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.MyGridLayoutManager;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

/**
 * 自定义表情列表：type 2 标题，type 1 添加按钮，其余为表情；编辑模式下点选表情，否则点击发送
 */
public class DiyExpressionAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Fragment fragment;
    private List<DiyExpressionData> list;
    private final DiyExpressionInterface listener;
    /**
     * Ids selected in edit mode; the same set instance is passed to the listener on each change,
     * so a listener that keeps the reference sees later updates.
     */
    private final HashSet<String> selectIds = new HashSet<>();
    private boolean isEdit;

    public DiyExpressionAdapter(Fragment fragment, List<DiyExpressionData> list, int type, MyGridLayoutManager layoutManager,
                                MyRecyclerView recyclerView, ViewPagerFixed viewPager, MySmartRefreshLayout refreshLayout,
                                DiyExpressionInterface listener) {
        this.fragment = fragment;
        this.list = list;
        this.listener = listener;
    }

    public void changeDataUi(List<DiyExpressionData> list) {
        this.list = list;
        selectIds.clear();
        notifyDataSetChanged();
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        selectIds.clear();
        // Reports the emptied selection to the listener on every mode switch, even when the mode
        // does not change.
        listener.selectExpression(selectIds);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(fragment.getContext(), parent, R.layout.item_diy_expression);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiyExpressionData data = list.get(position);
        int type = data.getType();
        // Titles and the add cell share tv_title: type 2 reads the collecting-expressions string,
        // and any other non-zero type reads "+".
        holder.setVisible(R.id.tv_title, type != 0);
        holder.setText(R.id.tv_title, type == 2 ? fragment.getString(R.string.collecting_expressions) : "+");
        holder.setVisible(R.id.iv_image_picture, type == 0);
        holder.setVisible(R.id.check_IM, type == 0 && isEdit);
        if (type == 0) {
            GlideUtil.loadImage(data.getExpression_url(), (ImageView) holder.getView(R.id.iv_image_picture));
            holder.setImageResource(R.id.check_IM, selectIds.contains(data.getExpression_id()) ? R.drawable.icon_select_circle_orange : R.drawable.icon_unselect_circle);
        }
        // Title rows get a null listener, which also removes any listener left on a recycled
        // holder.
        holder.getConvertView().setOnClickListener(type == 2 ? null : (View.OnClickListener) v -> {
            if (type == 1) {
                listener.addButton();
            } else if (!isEdit) {
                listener.sendExpression(data);
            } else {
                // Toggle: remove returns false when the id was absent, and then it is added, so
                // clicking the same item twice leaves the set as it was.
                if (!selectIds.remove(data.getExpression_id())) selectIds.add(data.getExpression_id());
                listener.selectExpression(selectIds);
                // The position is read at click time because the position captured at bind time
                // may be stale by then.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface DiyExpressionInterface {
        void addButton();

        void sendExpression(DiyExpressionData data);

        void selectExpression(HashSet<String> ids);
    }
}
