/*
 * Shows incoming gifts in two layers: each ReceiveGiftData becomes a GiftModel handed to a
 * GiftControl, which lays out gift rows inside giftParent, while full-size SVGA effect URLs wait
 * in EffectsUrl and play one at a time on animationView. GiftModel calls back onStart or
 * comBoStart with an effect URL, which is appended before setMaxEffects starts the head entry if
 * nothing is playing. onFinished clears isAnim and pulls the next entry, so the queue drains in
 * order. afterViews must run before start, because start dereferences giftControl, which only init
 * creates.
 */
package cn.sollator.com.giflibrary.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.sendgift.SendGiftDataUtils;
import cn.sollator.com.app.sendgift.bean.ReceiveGiftData;
import cn.sollator.com.giflibrary.GiftControl;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.ViewBase;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.utils.SVGARect;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物播放自定义控件
 */
public class GiftView extends ViewBase implements GiftModel.Interface , SVGACallback {

    /**
     * Row container handed to giftControl; setPosition moves it by changing its top margin.
     */
    private LinearLayout giftParent;
    private GiftControl giftControl;

    private GiftModel giftModel;
    /**
     * Last orientation passed in; in orientation 1 setMaxEffects skips every effect by calling
     * onFinished instead of playing it.
     */
    private int orientation;

    private CustormAnim custormAnim;

    private SVGAImageView animationView;


    /**
     * FIFO queue of effect URLs; index 0 is always the next one played.
     */
    private List<String> EffectsUrl;
    /**
     * When false, start ignores gifts in orientation 0, and setChat(false) also clears everything
     * already shown.
     */
    private boolean isChat = true;


    public GiftView(Context context) {
        super(context);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public GiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_gift;
    }

    @Override
    public void afterViews(View v) {
        EffectsUrl = new ArrayList<>();
        giftParent = (LinearLayout) v.findViewById(R.id.ll_gift_parent);
        animationView = (SVGAImageView) v.findViewById(R.id.svga_view);
        // Registering this view as the callback is what lets onFinished advance the effect queue.
        animationView.setCallback(this);
        init();
    }

    /**
     * 初始化对象
     */
    private void init() {
        Context context = getContext();
        if (context != null) {
            giftControl = new GiftControl(context);
            // If getContext returns null, giftControl stays null and start cannot be used.
            giftControl.setGiftLayout(giftParent, 3).setHideMode(false);
        }

    }


    /**
     * 设置礼物显示方式
     *
     * @param orientation
     */
    public void setOrientation(int orientation,boolean isliandian) {
        this.orientation = orientation;
        // Orientation 1 drops queued and playing effects, since setMaxEffects would not show them
        // in this orientation anyway.
        if (orientation == 1) {
            if (null != EffectsUrl) {
                EffectsUrl.clear();
            }
            if(null != animationView){
                animationView.stopAnimation();
            }
        }
        if (giftControl != null) {
            giftControl.setOrientation(orientation);
        }
        setPosition(orientation,isliandian);
    }

    public void setPosition(int orientation,boolean isliandian) {
        Context context = getContext();
        if (context != null) {
            int y;
            // Orientation 0 uses a fixed offset of 308 dp or 273 dp; otherwise the offset is the
            // shorter screen side divided by 2.3, e.g. 1080 px gives 469 px.
            if (orientation == 0) {
                y = UIUtils.dip2px(isliandian?308: 273);
            } else {
                y = (int) (Math.min(UIUtils.getScreenWidth(context), UIUtils.getScreenHeight(context)) /2.3f);
            }
            UIUtils.setMargins2(giftParent, 0, y, 0,0);
        }
    }

    /**
     * 礼物展示
     *
     * @param receiveGiftData 礼物对象
     */
    public void start(ReceiveGiftData receiveGiftData, int orientation, boolean isliandian) {
        //礼物动画过渡动画进行处理
        this.orientation = orientation;
        // This check comes before the null check, so with chat off in orientation 0 nothing at all
        // happens.
        if (!isChat && orientation == 0) {
            return;
        }
        if (receiveGiftData == null) return;
        // The CustormAnim is created once and shared with giftControl; later calls only update its
        // orientation.
        if (custormAnim == null) {
            custormAnim = new CustormAnim();
            giftControl.setCustormAnim(custormAnim);
        }
        custormAnim.setOrientation(orientation);
        setOrientation(orientation,isliandian);
        // Indexes 0 to 2 are read below, so getUrls must return an array of at least three
        // entries.
        String[] urls = receiveGiftData.getUrls();
        giftModel = new GiftModel();
        giftModel.setGiftId(receiveGiftData.getGift_id())
                .setGiftCount(receiveGiftData.getStreak_num())
                .setGiftPic(urls[0])
                .setSendUserId(receiveGiftData.getUser_id())
                .setGiftName(receiveGiftData.getGift_name())
                .setSendUserName(receiveGiftData.getUser_nickname())
                .setSendUserPic(receiveGiftData.getPortrait())
                .setSendGiftTime(System.currentTimeMillis())
                .setCurrentStart(false);
        if (CommonUtils.StringNotNull(urls[1])) {
            giftModel.setVideoItem(urls[1]);
        }
        if (CommonUtils.StringNotNull(urls[2])) {
            // Only status 1 in orientation 0 registers this view as listener and queues the
            // effect; otherwise the URL goes to getSVGAVideoEntity with no callback, so it never
            // plays here.
            if(receiveGiftData.getStatus() == 1 && orientation == 0){
                giftModel.setMaxEffects(urls[2]);
                giftModel.setListener(this);
            }else{
                SendGiftDataUtils.getInstance().getSVGAVideoEntity(urls[2],null);
            }
        }
        //礼物传递
        giftControl.loadGift(giftModel);
    }

    public void setChat(boolean chat) {
        isChat = chat;
        if (!isChat) {
            cleaAllAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the row and effect animations once the view leaves the window.
        cleaAllAnim();
    }

    /**
     * 清空所有动画
     */
    public void cleaAllAnim() {
        if (giftControl != null) {
            giftControl.cleanAll();
        }
        if (null != EffectsUrl) {
            EffectsUrl.clear();
        }
        // stopAnimation is only needed while an effect is playing, but isAnim is reset either way.
        if (isAnim && null != animationView) {
            animationView.stopAnimation();
        }
        isAnim = false;
    }

    /**
     * True from the moment an effect is dequeued until onFinished, so only one effect loads or
     * plays at a time.
     */
    boolean isAnim;


    /**
     * SVGA 动画结束回调，继续播放队列中的下一个特效
     */
    @Override
    public void onFinished() {
        // setMaxEffects also calls this directly for orientation 1 or a failed load, which skips
        // to the next queued URL.
        isAnim = false;
        setMaxEffects();
    }


    private void setMaxEffects() {
        if (CommonUtils.ListNotNull(EffectsUrl)) {
            if (!isAnim) {
                // The head is removed before loading, so a URL that fails to load is dropped, not
                // retried.
                String url = EffectsUrl.remove(0);
                // Set before the load starts, so onStart or comBoStart calls arriving meanwhile
                // only append to the queue.
                isAnim = true;
                SendGiftDataUtils.getInstance().getSVGAVideoEntity(url,svgaVideoEntity -> {
                    // Orientation is read when the load completes, not when the URL was queued.
                    if (orientation == 1) {
                        onFinished();
                    } else {
                        if (svgaVideoEntity != null) {
                            Resources resource = UIUtils.getResource();
                            // Falls back to a density of 2 when no display metrics are available.
                            float density = 2;
                            DisplayMetrics metrics = resource.getDisplayMetrics();
                            if (null != metrics) {
                                density = metrics.density;
                            }
                            SVGARect videoSize = svgaVideoEntity.getVideoSize();
                            ViewGroup.LayoutParams layoutParams = animationView.getLayoutParams();
                            // The view is half the SVGA canvas size scaled by density, e.g. 750 by
                            // 1334 at density 3 gives 1125 by 2001 px.
                            layoutParams.width = (int) ((videoSize.getWidth() / 2) * density);
                            layoutParams.height = (int) ((videoSize.getHeight() / 2) * density);
                            animationView.setLayoutParams(layoutParams);
                            animationView.setVideoItem(svgaVideoEntity);
                            // stepToFrame(0, true) starts playback from the first frame.
                            animationView.stepToFrame(0, true);
                        } else {
                            onFinished();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onStart(String vipurl) {
        // Blank URLs are not queued, but setMaxEffects still runs and may resume a waiting queue.
        if (EffectsUrl != null) {
            if (CommonUtils.StringNotNull(vipurl)) {
                EffectsUrl.add(vipurl);
            }
        }
        setMaxEffects();

    }

    @Override
    public void comBoStart(String vipurl) {
        // Same handling as onStart, used for combo gifts.
        if (EffectsUrl != null) {
            if (CommonUtils.StringNotNull(vipurl)) {
                EffectsUrl.add(vipurl);
            }
        }
        setMaxEffects();
    }


    /**
     * 礼物帧回调
     *
     * @param frame 帧下标
     * @param percentage 帧百分比
     */
    @Override
    public void onStep(int frame, double percentage) {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onPause() {

    }

}
