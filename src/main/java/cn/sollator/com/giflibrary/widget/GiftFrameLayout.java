/*
 * One gift banner built in code, with an avatar, sender name, gift name, gift image and a count.
 * show fills it in and starts a 3-second timer, and each combo raises the count and restarts that
 * timer. When the timer fires, the end animation plays and reset frees the frame. reset hides the
 * frame and runs the onEnd callback from setup, which lets the owner show the next gift. A null
 * current is what marks the frame idle.
 */
package cn.sollator.com.giflibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sollator.com.kit.utils.glide.GlideUtil;

/**
 * 一条礼物横幅：头像、昵称、礼物名、礼物图、连击数；显示一段时间没有新连击后播放结束动画
 */
public class GiftFrameLayout extends FrameLayout {
    /**
     * Milliseconds a banner stays up after its last show or combo before it ends.
     */
    private static final long SHOW_TIME = 3000;
    private final ImageView ivAvatar, ivGift;
    private final TextView tvName, tvGift, tvCount;
    private GiftModel current;
    private int count;
    private ICustormAnim anim;
    private Runnable onEnd;
    private boolean hideMode;
    /**
     * A single fixed Runnable, so removeCallbacks cancels exactly the pending end and nothing
     * else.
     */
    private final Runnable endRunnable = this::end;

    public GiftFrameLayout(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // 36 dp in pixels, e.g. 108 px at density 3, used for both the avatar and the gift image.
        int avatar = (int) (36 * density);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // Semi-transparent black backing behind the banner content.
        content.setBackgroundColor(0x66000000);
        ivAvatar = new ImageView(context);
        content.addView(ivAvatar, new LinearLayout.LayoutParams(avatar, avatar));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding((int) (6 * density), 0, (int) (6 * density), 0);
        tvName = text(texts, 13);
        tvGift = text(texts, 11);
        content.addView(texts);
        ivGift = new ImageView(context);
        content.addView(ivGift, new LinearLayout.LayoutParams(avatar, avatar));
        tvCount = new TextView(context);
        tvCount.setTextColor(0xFFFFD700);
        tvCount.setTextSize(20);
        content.addView(tvCount);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts invisible but still taking space until setup applies the hide mode.
        setVisibility(INVISIBLE);
    }

    private TextView text(LinearLayout parent, int size) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(size);
        textView.setSingleLine(true);
        parent.addView(textView);
        return textView;
    }

    public void setup(ICustormAnim anim, boolean hideMode, Runnable onEnd) {
        this.anim = anim;
        this.hideMode = hideMode;
        this.onEnd = onEnd;
        // Only an idle frame has its visibility changed here, so a banner on screen stays visible.
        if (current == null) setVisibility(hideMode ? GONE : INVISIBLE);
    }

    public boolean isIdle() {
        return current == null;
    }

    public boolean isShowing(GiftModel model) {
        return current != null && current.isSameGift(model);
    }

    public void show(GiftModel model) {
        current = model;
        // With currentStart the count shows x1. Otherwise it shows the model's count with a floor
        // of 1, so giftCount 0 shows x1 and 5 shows x5.
        count = model.currentStart ? 1 : Math.max(1, model.giftCount);
        tvName.setText(model.sendUserName);
        tvGift.setText(model.giftName);
        tvCount.setText("x" + count);
        GlideUtil.loadCircleImage(model.sendUserPic, ivAvatar);
        // A non-empty animated item URL is shown instead of the static gift picture.
        GlideUtil.loadImage(TextUtils.isEmpty(model.videoItem) ? model.giftPic : model.videoItem, ivGift);
        // Undoes the alpha and translationY left by the previous end animation before showing
        // again.
        setAlpha(1f);
        setTranslationY(0);
        setVisibility(VISIBLE);
        if (anim != null) anim.startAnim(this, tvCount).start();
        if (model.listener != null) model.listener.onStart(model.maxEffects);
        restartTimer();
    }

    /**
     * 连击：数字更新为新的连击数（或加一）
     */
    public void combo(GiftModel model) {
        // A higher incoming count replaces the shown one; otherwise the count goes up by one. With
        // x5 shown, an incoming 3 gives x6 and an incoming 8 gives x8.
        count = model.giftCount > count ? model.giftCount : count + 1;
        tvCount.setText("x" + count);
        if (anim != null) anim.comboAnim(this, tvCount, false).start();
        if (model.listener != null) model.listener.comBoStart(model.maxEffects);
        restartTimer();
    }

    private void restartTimer() {
        // Cancelling first keeps at most one pending end, so every show or combo resets the full 3
        // seconds.
        removeCallbacks(endRunnable);
        postDelayed(endRunnable, SHOW_TIME);
    }

    private void end() {
        if (anim == null) {
            reset();
            return;
        }
        // The end animation is applied to the whole frame, which is why show resets alpha and
        // translationY.
        AnimatorSet set = anim.endAnim(this, this);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reset();
            }
        });
        set.start();
    }

    public void reset() {
        removeCallbacks(endRunnable);
        // onEnd runs only when a gift was actually cleared, so resetting an idle frame does not
        // call showNext.
        boolean wasShowing = current != null;
        current = null;
        setVisibility(hideMode ? GONE : INVISIBLE);
        if (wasShowing && onEnd != null) onEnd.run();
    }
}
