/*
 * A fixed-width popup window that lists the start-chat entries from StartChatData.getStartList.
 * The constructor fills the list once its view is bound. Each row shows an icon and text, and a
 * tap passes the entry's host to the controller's checkLogin and then closes the popup. initPop
 * sets the BottomDialog animation style and a width of 136dp.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.StartChatData;
import cn.sollator.com.kit.base.SimpleAdapter1;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

public class StartChatPopWindow extends BasePopWindow {
    private ListView listView;

    public StartChatPopWindow(Context context) {
        super(context);
        // 15dp converted to pixels, computed once and reused as the gap between icon and text in
        // every row.
        final int padding = UIUtils.dip2px(context, 15);
        // listView is assigned only in initView, so that callback must already have run inside the
        // super call, or this line throws.
        listView.setAdapter(new SimpleAdapter1<StartChatData>(getCtrl().getContext(), StartChatData.getStartList(getCtrl().getContext()), R.layout.item_chat_start) {

            @Override
            public void convert(final ViewHolder holder, final StartChatData item, int position) {
                String text = item.getText();
                // The divider is hidden on the first row only, so lines appear only between
                // entries.
                holder.setVisible(R.id.view_line, 0 != position);
                TextView textView = (TextView) holder.getView(R.id.tv_text);
                // Text that fails the StringNotNull check is shown as an empty string.
                textView.setText(CommonUtils.StringNotNull(text) ? text : "");
                textView.setCompoundDrawablePadding(padding);
                textView.setCompoundDrawablesWithIntrinsicBounds(item.getImage(), 0, 0, 0);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartChatPopWindow.this.getCtrl().checkLogin(item.getHost(), null);
                        if (StartChatPopWindow.this.isShowing()) {
                            StartChatPopWindow.this.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.popwindow_forum_category;
    }

    @Override
    public void initView(View view) {
        listView = (ListView) view.findViewById(R.id.list_view);
    }

    @Override
    protected void initPop() {
        super.initPop();
        setAnimationStyle(R.style.BottomDialog);
        setWidth(UIUtils.dip2px(getCtrl().getContext(), 136));
    }
}
