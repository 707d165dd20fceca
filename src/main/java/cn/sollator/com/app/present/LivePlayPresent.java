/*
 * Handles the live play screen's scrolling notice bar and its gift animations. setOriginalNotice
 * or setNotice shows or hides the notice layout and records in hasNotice whether notices exist.
 * handlerGiftEffects later passes that flag and the activity orientation to the gift view, so
 * notices must be set first for the flag to be current. startNotice starts or stops the scrolling
 * on its own.
 */
package cn.sollator.com.app.present;

import android.view.View;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.app.sendgift.SendGiftDataUtils;
import cn.sollator.com.app.sendgift.bean.ReceiveGiftData;
import cn.sollator.com.app.sendgift.bean.greedao.SendGiftData;
import cn.sollator.com.giflibrary.widget.GiftView;
import cn.sollator.com.kit.base.ActivityPresent;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.bean.OriginalNoticeData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.SmoothScrollLayoutH;
import cn.sollator.com.kit.widgets.TouchLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class LivePlayPresent extends ActivityPresent {


    public LivePlayPresent( ActivityIntentInterface anInterface) {
        super(anInterface);
    }

    /**
     * Keeps only non-null notices with non-empty content; if none remain, the empty list hides the
     * bar.
     */
    public void setOriginalNotice(List<OriginalNoticeData> list, TouchLinearLayout linearLayout, SmoothScrollLayoutH scrollLayout) {
        ArrayList<String> temp = new ArrayList<>();
        if (CommonUtils.ListNotNull(list)) {
            for (OriginalNoticeData data : list) {
                if (data != null) {
                    if (CommonUtils.StringNotNull(data.getContent())) {
                        temp.add(data.getContent());
                    }
                }
            }
        }
        setNotice(temp, linearLayout, scrollLayout);
    }

    /**
     * Does nothing, and leaves hasNotice unchanged, when the layout is null. Unlike setNoticeText,
     * it also sets the text colour before loading the list with 44dp converted to pixels.
     */
    public void setNotice(List<String> list, TouchLinearLayout linearLayout, SmoothScrollLayoutH nvSmoothTv) {
        if (linearLayout != null) {
            if (CommonUtils.ListNotNull(list)) {
                linearLayout.setVisibility(View.VISIBLE);
                hasNotice = true;
                nvSmoothTv.setTextColor(UIUtils.getColor(R.color.yellow17)).setData(list, UIUtils.dip2px(44.0f), null);
            } else {
                linearLayout.setVisibility(View.GONE);
                hasNotice = false;
            }
        }
    }

    /**
     * Works like setNotice but keeps the scroll view's current text colour.
     */
    public void setNoticeText(List<String> list, TouchLinearLayout linearLayout, SmoothScrollLayoutH nvSmoothTv) {
        if (linearLayout != null) {
            if (CommonUtils.ListNotNull(list)) {
                linearLayout.setVisibility(View.VISIBLE);
                hasNotice = true;
                nvSmoothTv.setData(list, UIUtils.dip2px(44.0f), null);
            } else {
                linearLayout.setVisibility(View.GONE);
                hasNotice = false;
            }
        }
    }

    public void startNotice(boolean isStart, SmoothScrollLayoutH nvSmoothTv) {
        // Skipped when the view is null or its notNull check fails.
        if (nvSmoothTv != null && nvSmoothTv.notNull()) {
            if (isStart) {
                nvSmoothTv.start();
            } else {
                nvSmoothTv.stop();
            }
        }
    }

    /**
     * Only MESSAGE_GIFT messages that carry gift data play an effect. The gift id is resolved to
     * full gift data, whose name and URLs are copied onto the received gift before the view plays
     * it. The controller must be a LivePlayActivity, since its orientation is read through a cast.
     */
    public void handlerGiftEffects(GiftView giftView, final ChatRoomData data) {
        //接收礼物
        if (data != null && data.getItemTypes() == ChatRoomData.Type.MESSAGE_GIFT.getKey()) {
            final ReceiveGiftData receiveGiftData = data.getReceiveGiftData();
            if (receiveGiftData != null) {
                String giftId = receiveGiftData.getGift_id();
                //获取礼物信息
                SendGiftDataUtils.getInstance().getGiftDataById(giftId, (SendGiftData giftData) -> {
                    //播放动画
                    if (receiveGiftData != null && giftData != null) {
                        receiveGiftData.setGift_name(giftData.getGift_name());
                        receiveGiftData.setUrls(SendGiftDataUtils.getInstance().getGiftUrls(giftData));
                        if (giftView != null) {
                            giftView.start(receiveGiftData, ((LivePlayActivity)getCtrl()).orientation,hasNotice);
                        }
                    }
                });
            }
        }
    }

    public void setGiftView(GiftView giftView, boolean isLandscape) {
        if (giftView != null) {
            giftView.setChat(isLandscape);
        }

    }

    /**
     * Set by setNotice and setNoticeText, and read when a gift animation starts.
     */
    private boolean hasNotice;

    public boolean isHasNotice() {
        return hasNotice;
    }
}
