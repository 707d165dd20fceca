/*
 * Renders MESSAGE_OTHERS chat items as the sender's badges and clickable name, a space, then the
 * emoji-rendered message in black. The joined line is built once, cached on the data item as a
 * SpannableString and reused on later binds. Only the name part is clickable.
 */
package cn.sollator.com.app.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.emotion.EmojiSpanBuilder;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class ChatMsgOtherAdapter extends ChatMsgParentAdapter implements ItemViewDelegate<ChatRoomData> {


    public ChatMsgOtherAdapter(LivePlayActivity activity, String userId, SucceedCallBackListener<String[]> callBackListener) {
        super(activity, userId, callBackListener);
        this.activity = activity;
        this.userId = userId;
        this.callBackListener = callBackListener;
    }


    @Override
    public boolean isForViewType(ChatRoomData item, int position) {
        //其他信息
        return item.getItemTypes() == ChatRoomData.Type.MESSAGE_OTHERS.getKey();
    }

    @Override
    public void convert(ViewHolder holder, ChatRoomData data, int position) {
        // This is the line cached by an earlier bind; when it is present, the role and badge
        // lookups are skipped entirely.
        SpannableString jointMessage = data.getJointMessage();
        String userId = data.getUserId();
        String userName = data.getUserName();
        if (jointMessage == null) {
            try {
                //角色
                int role = 2;
                // Role codes for getBagdeSpannable are 0 for the anchor, 1 for a listed manager
                // and 2 otherwise; the anchor is checked first.
                if (CommonUtils.StringNotNull(userId) && userId.equals(anchorId)) {
                    role = 0;
                } else if (CommonUtils.ListNotNull(manages) && manages.contains(userId)) {
                    role = 1;
                }
                // Uses the no-colon form, since a space separates name and message below.
                SpannableStringBuilder name = getBagdeSpannable(userId, userName, role, data.getGrade(), data.getBadge_grade(), data.getFans_name());

                //信息spanable
                SpannableString spanMessage = (SpannableString) EmojiSpanBuilder.buildEmotionSpannable(activity, data.getMessage(), black, 18, 1);
                name.append(UIUtils.getSpace()).append(spanMessage);

                // Copying into a SpannableString keeps the spans, including the name's click span,
                // in the form the item caches.
                jointMessage = new SpannableString(name);
                data.setJointMessage(jointMessage);
            } catch (Exception e) {
                // If anything throws, jointMessage stays null and nothing is cached, so the next
                // bind tries the build again.
                e.printStackTrace();
            }
        }
        // Language 1 selects the bundled Roboto Medium font, loaded from assets again on each
        // bind.
        if (MyApp.language == 1) {
            Typeface typeface = Typeface.createFromAsset(MyApp.getContext().getAssets(), "fonts/" + "Roboto-Medium.ttf");
            TextView tvMessage = holder.getView(R.id.tv_message);
            tvMessage.setTypeface(typeface);
        }

        holder.setTextViewHighlightColorRes(R.id.tv_message, R.color.no_color);
        holder.setText(R.id.tv_message, jointMessage);
        ((TextView) holder.getView(R.id.tv_message)).setMovementMethod(LinkMovementMethod.getInstance());
    }


    //判断是否是自己
    private boolean isMe(String userId) {
        return CommonUtils.StringNotNull(userId) && (userId.equals(this.userId));
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.items_chat_msg_other;
    }


}
