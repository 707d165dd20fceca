/*
 * Renders ordinary chat messages in two styles: MESSAGE_NORMAL puts a colon after the name,
 * MESSAGE_NORMAL_OTHER a space. The first bind builds the full spannable and caches it on the data
 * item; later binds reuse the cache. The spannable holds the badges and clickable name from the
 * parent, followed by the emoji-rendered text under its own click span. Taps on the name go to the
 * parent's callback, and taps on the message text go to msgClickedListener.
 */
package cn.sollator.com.app.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

public class ChatMsgNormalAdapter extends ChatMsgParentAdapter implements ItemViewDelegate<ChatRoomData> {

    //点击事件
    protected SucceedCallBackListener<ChatRoomData> msgClickedListener;


    public ChatMsgNormalAdapter(LivePlayActivity activity, String userId, SucceedCallBackListener<String[]> callBackListener) {
        super(activity, userId, callBackListener);
        this.userId = userId;
        this.activity = activity;
        this.callBackListener = callBackListener;
    }

    //设置回调
    public void setMsgClickedListener(SucceedCallBackListener<ChatRoomData> succeedCallBackListener) {
        // The listener is read at click time rather than build time, so one set after a line is
        // cached still receives its taps.
        this.msgClickedListener = succeedCallBackListener;
    }

    @Override
    public boolean isForViewType(ChatRoomData item, int position) {
        //普通消息，带冒号的与不带冒号的
        return item.getItemTypes() == ChatRoomData.Type.MESSAGE_NORMAL.getKey() || item.getItemTypes() == ChatRoomData.Type.MESSAGE_NORMAL_OTHER.getKey();
    }

    @Override
    public void convert(ViewHolder holder, ChatRoomData data, int position) {
        // A non-null cached spannable skips the whole build, so later changes to anchor or manager
        // ids do not restyle lines already built.
        SpannableStringBuilder normalMessage = data.getNormalMessage();
        String userId = data.getUserId();
        String userName = data.getUserName();
        if (normalMessage == null) {
            try {
                //角色
                int role = 2;
                if (CommonUtils.StringNotNull(userId) && userId.equals(anchorId)) {
                    role = 0;
                } else if (CommonUtils.ListNotNull(manages) && manages.contains(userId)) {
                    role = 1;
                }

                //textcolor
                int textColor = black;
                // Index 0 and out-of-range indexes keep the default black; with five colors, index
                // 3 picks the fourth entry and index 5 falls back.
                if (data.getColorIndex() > 0 && data.getColorIndex() < CommonUtils.textColorList.length) {
                    textColor = CommonUtils.textColorList[data.getColorIndex()];
                }
                SpannableStringBuilder name;
                if (data.getItemTypes() == ChatRoomData.Type.MESSAGE_NORMAL.getKey()) {
                    name = getBagdeSpannable(userId, userName, true, role, data.getGrade(), data.getBadge_grade(), data.getFans_name());
                } else {
                    name = getBagdeSpannable(userId, userName, false, role, data.getGrade(), data.getBadge_grade(), data.getFans_name());
                }
                // This is the length of the name part before the message is appended; the message
                // click span starts here so it does not overlap the name's own click span.
                final int i = name.length();
                //信息spannable
                SpannableString emotion = (SpannableString) EmojiSpanBuilder.buildEmotionSpannable(activity, data.getMessage(), textColor, 18, 1);

                // The OTHER type has no colon, so a separator space is inserted before the message
                // text.
                if (data.getItemTypes() == ChatRoomData.Type.MESSAGE_NORMAL_OTHER.getKey()) {
                    name.append(UIUtils.getSpace()).append(emotion);
                } else {
                    name.append(emotion);
                }

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);

                        //这里是被点击的时候的颜色，设置为没有颜色
                        ds.bgColor = MyApp.getMyColor(R.color.no_color);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        if (msgClickedListener != null) {
                            msgClickedListener.succeedCallBack(data);
                        }
                    }
                };
                // The span runs from the end of the name to the end of the line, so it also covers
                // the separator space for the OTHER type.
                name.setSpan(clickableSpan, i, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                // Cached on the item so rebinding a recycled row does not rebuild spans or reparse
                // emoji.
                data.setNormalMessage(name);
                normalMessage = name;
            } catch (Exception e) {
                // On failure nothing is cached and normalMessage stays null, so the build is
                // attempted again on the next bind.
                e.printStackTrace();
            }
        }

        if (MyApp.language == 1) {
            Typeface typeface = Typeface.createFromAsset(MyApp.getContext().getAssets(), "fonts/" + "Roboto-Medium.ttf");
            TextView tvMessage = holder.getView(R.id.tv_message);
            tvMessage.setTypeface(typeface);
        }

        holder.setTextViewHighlightColorRes(R.id.tv_message, R.color.no_color);
        holder.setText(R.id.tv_message, normalMessage);
        ((TextView) holder.getView(R.id.tv_message)).setMovementMethod(LinkMovementMethod.getInstance());

    }


    //判断是否是自己
    private boolean isMe(String userId) {
        return CommonUtils.StringNotNull(userId) && (userId.equals(this.userId));
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.items_chat_msg_normal;
    }


}
