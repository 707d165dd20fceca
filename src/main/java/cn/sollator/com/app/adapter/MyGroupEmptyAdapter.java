/*
 * Supplies the placeholder row of a multi-type group list and is chosen for items whose item type
 * is 3. It fills the row with a two-part styled message whose second part is clickable and reports
 * the tap through the listener. It also sets the row to a height computed once in the constructor
 * from the screen height.
 */
package cn.sollator.com.app.adapter;

import android.view.Gravity;
import android.widget.LinearLayout;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.SpannableStringUtils;
import cn.sollator.com.kit.widgets.ShowAllTextView;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class MyGroupEmptyAdapter implements ItemViewDelegate<FindGroupData> {
    SucceedCallBackListener listener;
    private final LinearLayout.LayoutParams layoutParams;

    /**
     * The row height is the screen height minus a top offset in dp and minus the status bar
     * height. For example, a 2000 px screen, dip2px(47) of 141 px and a 60 px status bar give 2000
     * - 141 - 60 = 1799 px.
     */
    public MyGroupEmptyAdapter(boolean hiddeHeader, SucceedCallBackListener listener) {
        this.listener = listener;
        int top = hiddeHeader ? 47 : 103;
        int height = UIUtils.getScreenHeight(UIUtils.getContext())
                - UIUtils.dip2px(top)
                - UIUtils.getStatusBarHeight(UIUtils.getContext());
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.gravity = Gravity.CENTER;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_group_empty;
    }

    @Override
    public boolean isForViewType(FindGroupData item, int position) {
        return item.getItemTypes() == 3;
    }

    @Override
    public void convert(ViewHolder holder, FindGroupData s, int position) {
        SpannableStringUtils stringBuilder = new SpannableStringUtils();
        stringBuilder.addText(14, 0xFF999999, UIUtils.getString(R.string.you_dont_have_group_chat_goto));
        // Only this second segment has a click handler, and it calls the listener with null
        // because the callback here carries no payload.
        stringBuilder.addText(14, 0xFFFB725B, UIUtils.getString(R.string.findGroup_2), view -> {
            if (listener != null) {
                listener.succeedCallBack(null);
            }
        });

        ShowAllTextView tv_goto_find_group =
                (ShowAllTextView) holder.getView(R.id.tv_goto_find_group);
        tv_goto_find_group.setText(stringBuilder.toSpannableString());

        // Every empty row this delegate binds shares the same params object.
        holder.getConvertView().setLayoutParams(layoutParams);
    }
}
