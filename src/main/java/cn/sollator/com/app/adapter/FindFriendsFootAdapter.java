/*
 * Footer delegate for the find-friends multi-type list: it handles items of type 2, uses the
 * shared footer layout and reports a tap on tv_change_new to the listener with true.
 */
package cn.sollator.com.app.adapter;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindFriendsData;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class FindFriendsFootAdapter implements ItemViewDelegate<FindFriendsData> {
    SucceedCallBackListener<Boolean> listener;

    public FindFriendsFootAdapter(SucceedCallBackListener<Boolean> listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.view_foot_find_friends;
    }

    @Override
    public boolean isForViewType(FindFriendsData item, int position) {
        // In this package, the list, head and foot delegates take types 0, 1 and 2.
        return item.getItemTypes() == 2;
    }

    @Override
    public void convert(ViewHolder holder, final FindFriendsData userInfo, int position) {
        holder.setOnClickListener(R.id.tv_change_new, view -> {
            // A null listener makes the button do nothing.
            if(listener != null) {
                listener.succeedCallBack(true);
            }
        });
    }
}
