/*
 * Schedules gift banners across a fixed set of frames. A gift from the same sender with the same
 * gift id as one on screen becomes a combo on that frame. A match already waiting replaces the
 * queued entry, and any other gift is queued. showNext hands queued gifts to idle frames in frame
 * order, and each frame calls showNext again when its banner ends, so the queue drains as frames
 * free up.
 */
package cn.sollator.com.giflibrary;

import android.content.Context;
import android.widget.LinearLayout;

import cn.sollator.com.giflibrary.widget.GiftFrameLayout;
import cn.sollator.com.giflibrary.widget.GiftModel;
import cn.sollator.com.giflibrary.widget.ICustormAnim;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 礼物横幅调度：同时最多显示 N 条，同人同礼物合并为连击，其余排队
 */
public class GiftControl {
    private final Context context;
    private final List<GiftFrameLayout> frames = new ArrayList<>();
    /**
     * FIFO of gifts waiting for an idle frame. It holds at most one entry per sender and gift id,
     * because loadGift replaces matches instead of adding them.
     */
    private final LinkedList<GiftModel> queue = new LinkedList<>();
    private ICustormAnim custormAnim;
    private boolean hideMode;
    /**
     * Starts at -1, so the first setOrientation call with any other value clears the queue.
     */
    private int orientation = -1;

    public GiftControl(Context context) {
        this.context = context;
    }

    public GiftControl setGiftLayout(LinearLayout parent, int count) {
        parent.removeAllViews();
        // Frames from an earlier call are dropped along with their views, and any gift they were
        // showing is not requeued.
        frames.clear();
        parent.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < count; i++) {
            GiftFrameLayout frame = new GiftFrameLayout(context);
            parent.addView(frame);
            frames.add(frame);
        }
        setupFrames();
        return this;
    }

    /**
     * true：空闲的横幅不占位，后面的会顶上来；false：各条位置固定
     */
    public GiftControl setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
        setupFrames();
        return this;
    }

    public GiftControl setCustormAnim(ICustormAnim anim) {
        custormAnim = anim;
        setupFrames();
        return this;
    }

    private void setupFrames() {
        // Re-applied after every setting change, so existing frames pick up the current animation,
        // hide mode and end callback whatever order the setters are called in.
        for (GiftFrameLayout frame : frames) frame.setup(custormAnim, hideMode, this::showNext);
    }

    /**
     * 横竖屏切换时丢弃还在排队的礼物
     */
    public void setOrientation(int orientation) {
        if (this.orientation != orientation) queue.clear();
        this.orientation = orientation;
    }

    public void loadGift(GiftModel model) {
        if (model == null) return;
        for (GiftFrameLayout frame : frames) {
            if (frame.isShowing(model)) {
                frame.combo(model);
                return;
            }
        }
        for (GiftModel waiting : queue) {
            if (waiting.isSameGift(model)) {
                // Replaces the waiting entry in place. It keeps its queue position but takes the
                // newer model's count and listener.
                queue.set(queue.indexOf(waiting), model);
                return;
            }
        }
        queue.add(model);
        showNext();
    }

    private void showNext() {
        for (GiftFrameLayout frame : frames) {
            if (queue.isEmpty()) return;
            // Fills idle frames from the top, one gift each, skipping busy ones. The loop stops as
            // soon as the queue is empty.
            if (frame.isIdle()) frame.show(queue.poll());
        }
    }

    public void cleanAll() {
        queue.clear();
        for (GiftFrameLayout frame : frames) frame.reset();
    }
}
