/*
 * Renders chat items whose type key is MESSAGE_WELCOME with the items_chat_msg_me layout, copying
 * the item's plain message text into tv_message.
 */
package cn.sollator.com.app.adapter;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class ChatMsgMeAdapter implements ItemViewDelegate<ChatRoomData> {

    ActivityBase activity;


    public ChatMsgMeAdapter(ActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public boolean isForViewType(ChatRoomData item, int position) {
        // Despite the class name, the test is against the MESSAGE_WELCOME type key, not the
        // sender; position is ignored.
        return item.getItemTypes() == ChatRoomData.Type.MESSAGE_WELCOME.getKey();
    }


    @Override
    public void convert(ViewHolder holder, ChatRoomData data, int position) {
        holder.setText(R.id.tv_message, data.getMessage());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.items_chat_msg_me;
    }


}
