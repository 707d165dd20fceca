/*
 * Renders one key of a numeric keypad grid: by the item's text it shows a digit, a delete icon or
 * a confirm label, hides dividers by position, and forwards each tap to the click listener as the
 * key's position.
 */
package cn.sollator.com.kit.widgets.keyboardnumber;

import android.content.Context;
import android.view.View;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.interfaces.OnItemClickListener;

import java.util.List;

public class KeyboardNumberAdapter extends SimpleAdapter3<String> {

    /**
     * 0 selects the portrait layout and keeps every top divider; any other value selects the
     * landscape layout.
     */
    private int orientation;

    public KeyboardNumberAdapter(Context context, List<String> mDatas, int orientation, OnItemClickListener listener) {
        super(context, mDatas,
                orientation == 0 ? R.layout.item_keyboard_number : R.layout.item_keyboard_number_landscape,
                listener
        );
        this.orientation = orientation;
    }

    @Override
    public void convert(final ViewHolder holder, final String item, final int position) {
        // In landscape the first row, positions 0 to 2, has no top divider.
        holder.setVisible(R.id.view_line_top, orientation == 0 || position >= 3);

        if (item.length() == 1) {//数字
            holder.setText(R.id.tv_number, item);
            holder.setVisible(R.id.tv_number, true);
            holder.setVisible(R.id.iv_delete, false);
            holder.setVisible(R.id.tv_confirm, false);
        } else {
            holder.setVisible(R.id.tv_number, false);
            // Items are told apart only by length: two characters shows the delete icon, anything
            // longer shows the confirm label.
            if (item.length() == 2) {
                holder.setVisible(R.id.iv_delete, true);
                holder.setVisible(R.id.tv_confirm, false);
            } else {
                holder.setVisible(R.id.iv_delete, false);
                holder.setVisible(R.id.tv_confirm, true);
            }
        }

        // c is 0 only at position 0 (2/3 = 0), while position 1 gives 3/3 = 1, so only the first
        // key hides its side dividers.
        int c = (position + 2) / 3;
        holder.setVisible(R.id.view_l, c != 0);
        holder.setVisible(R.id.view_r, c != 0);

        holder.getConvertView().setOnClickListener((v) -> {
            if (listener != null)
                listener.onItemClick(v, position);
        });
    }
}
