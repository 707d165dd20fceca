/*
 * Binds notification entries into rows that use one layout, each showing the entry's time, a type
 * icon and label, and its content text. The icon and the label come from two switches over the
 * same type codes, 1 to 4. Tapping a row sends that row's position back through the callback given
 * at construction.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.MessageNotificationData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

import java.util.List;

public class MessageNotificationAdapter extends SimpleAdapter3<MessageNotificationData> {
    /**
     * Receives the position of the tapped row; when it is null, taps do nothing.
     */
    private SucceedCallBackListener<Integer> listener;

    public MessageNotificationAdapter(Context context, List<MessageNotificationData> datas,
                                      SucceedCallBackListener<Integer> listener) {
        super(context, datas, R.layout.item_message_notification);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final MessageNotificationData data, final int position) {
        // A null entry sets nothing, so a recycled row keeps the text and icon from its previous
        // binding.
        if (data != null) {
            int type = data.getType();
            holder.setText(R.id.tv_time, data.getTime());
            // The read flag is passed as false here, so the unread variant of the icon is chosen
            // for each type.
            holder.setImageResource(R.id.iv_type, getTypeRes(type, false));
            holder.setText(R.id.tv_message_type, getTypeString(type));
            // Content that fails the not-null check is replaced by an empty string before it is
            // set.
            holder.setText(R.id.tv_content, CommonUtils.StringNotNull(data.getContent()) ? data.getContent() : "");
            holder.setTextColor(R.id.tv_content, 0xFF333333);
            holder.setVisible(R.id.view_line, data.isLastPosition());
            // The position is captured at each binding, so the callback gets the index from the
            // most recent convert of this row.
            holder.setOnClickListener(R.id.ll_click, view -> {
                if (listener != null) {
                    listener.succeedCallBack(position);
                }
            });
        }
    }

    /**
     * Maps type codes 1 to 4 to localized labels; any other code gives an empty label, so type 5
     * shows no text.
     */
    private String getTypeString(int type) {
        switch (type) {
            case 1:
                return UIUtils.getString(R.string.products_exchange);
            case 2:
                return UIUtils.getString(R.string.quest_rewards);
            case 3:
                return UIUtils.getString(R.string.feedback_reply);
            case 4:
                return UIUtils.getString(R.string.system_message);
            default:
                return "";
        }
    }

    /**
     * Picks the read or unread drawable for codes 1 to 4; any other code returns 0, which goes
     * straight to setImageResource.
     */
    private int getTypeRes(int type, boolean read) {
        switch (type) {
            case 1:
                return read ? R.drawable.icon_goods_read : R.drawable.icon_goods_unread;
            case 2:
                return read ? R.drawable.icon_task_read : R.drawable.icon_task_unread;
            case 3:
                return read ? R.drawable.icon_feedback_read : R.drawable.icon_feedback_unread;
            case 4:
                return read ? R.drawable.icon_system_read : R.drawable.icon_system_unread;
            default:
                return 0;
        }
    }
}
