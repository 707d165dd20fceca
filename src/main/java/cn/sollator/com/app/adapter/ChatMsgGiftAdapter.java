/*
 * Renders gift chat items as one line: the sender's badges and clickable name from the parent, a
 * present label, the gift icon, and the streak count with a combo label. The line is drawn at once
 * with a placeholder icon. The gift image is then loaded on a pool thread, and the line is redrawn
 * on the main thread if the row still shows the same gift.
 */
package cn.sollator.com.app.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.app.sendgift.SendGiftDataUtils;
import cn.sollator.com.app.sendgift.bean.ReceiveGiftData;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.ThreadManager;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.emotion.CenterImageSpan;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class ChatMsgGiftAdapter extends ChatMsgParentAdapter implements ItemViewDelegate<ChatRoomData> {


    public ChatMsgGiftAdapter(LivePlayActivity activity, String userId, SucceedCallBackListener<String[]> callBackListener) {
        super(activity, userId, callBackListener);
        this.activity = activity;
        this.callBackListener = callBackListener;
        this.userId = userId;
    }

    @Override
    public boolean isForViewType(ChatRoomData item, int position) {
        return item.getItemTypes() == ChatRoomData.Type.MESSAGE_GIFT.getKey();
    }

    @Override
    public void convert(ViewHolder holder, ChatRoomData data, int position) {
        ReceiveGiftData receiveGiftData = data.getReceiveGiftData();
        // Set before the null check, so a row rebound to any item replaces the earlier tag and
        // rejects pending image results.
        holder.getView(R.id.tv_name).setTag(R.id.tv_name, receiveGiftData);
        if (receiveGiftData != null) {

            // Only the first returned URL is used, as the cover; a null result leaves the row
            // untouched.
            SendGiftDataUtils.getInstance().getGiftUrlsById(receiveGiftData.getGift_id(), giftUrls -> {
                if (giftUrls != null) {


                    //直接设置
                    setViewData(holder, receiveGiftData, UIUtils.getResource().getDrawable(R.drawable.icon_gift_load));


                    receiveGiftData.setCover_url(giftUrls[0]);

                    //线程中设置
                    ThreadManager.getThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Loading runs off the main thread; a null drawable is tolerated
                            // because setViewData swaps in the placeholder.
                            Drawable drawable = GlideUtil.loadDrawable(MyApp.getContext(), giftUrls[0]);
                            MyApp.getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Reference comparison: if the holder was rebound meanwhile,
                                    // its tag is another object and the late drawable is dropped.
                                    if (holder.getView(R.id.tv_name).getTag(R.id.tv_name) == receiveGiftData) {
                                        setViewData(holder, receiveGiftData, drawable);
                                    }
                                }
                            });
                        }
                    });


                }
            });

        }
    }

    //给view设置文字(包括礼物图标)
    void setViewData(ViewHolder holder, ReceiveGiftData data, Drawable drawable) {
        String userId = data.getUser_id();
        String userName = data.getUser_nickname();
        int giftCount = data.getStreak_num();
        String coverUrl = data.getCover_url();
        // Role codes for getBagdeSpannable are 0 for the anchor, 1 for a manager and 2 for anyone
        // else; the anchor test wins.
        int role = 2;
        if (CommonUtils.StringNotNull(userId) && userId.equals(anchorId)) {
            role = 0;
        } else if (CommonUtils.ListNotNull(manages) && manages.contains(userId)) {
            role = 1;
        }

        SpannableStringBuilder bagdeSpannable = getBagdeSpannable(userId, userName, role, data.getGrade(), data.getBadge_grade(), data.getFans_name());

        String string = UIUtils.getSpace() + UIUtils.getString(R.string.present);
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(black);
        spannableString.setSpan(colorSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bagdeSpannable.append(spannableString);

        // The dash only reserves a character; the image span below is drawn over it.
        bagdeSpannable.append(" -");

        if (drawable == null) {
            drawable = UIUtils.getResource().getDrawable(R.drawable.icon_gift_load);
        }
        // Fixes the icon at 20 dp square regardless of the source image size.
        drawable.setBounds(0, 0, UIUtils.dip2px(20), UIUtils.dip2px(20)); // 设置礼物图片的显示大小
        CenterImageSpan localImageSpan = new CenterImageSpan(drawable);// 跟文字垂直居中充满
        // Covers just the last character, the dash: with a builder of length 20 the span runs from
        // 19 to 20.
        bagdeSpannable.setSpan(localImageSpan, bagdeSpannable.toString().length() - 1, bagdeSpannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The streak count follows after a space, so 5 becomes " 5", then the combo label; both
        // are in the same fixed color.
        String x = " " + giftCount;
        SpannableString sx = new SpannableString(x);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xff999999);
        sx.setSpan(foregroundColorSpan, 0, x.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        bagdeSpannable.append(sx);


        String combo = UIUtils.getString(R.string.combo);
        SpannableString sc = new SpannableString(combo);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(0xff999999);
        sc.setSpan(foregroundColorSpan1, 0, combo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        bagdeSpannable.append(sc);


        // Language 1 switches the name view to the bundled Roboto Medium asset font, which is
        // reloaded on every call.
        if (MyApp.language == 1) {
            Typeface typeface = Typeface.createFromAsset(MyApp.getContext().getAssets(), "fonts/" + "Roboto-Medium.ttf");
            TextView tvName = holder.getView(R.id.tv_name);
            tvName.setTypeface(typeface);
        }


        // The movement method set next is what lets the clickable name span receive taps.
        holder.setText(R.id.tv_name, bagdeSpannable);

        ((TextView) holder.getView(R.id.tv_name)).setMovementMethod(LinkMovementMethod.getInstance());
    }


    //判断是否是自己
    private boolean isMe(String userId) {
        return CommonUtils.StringNotNull(userId) && (userId.equals(this.userId));
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.items_chat_msg_gift;
    }
}
