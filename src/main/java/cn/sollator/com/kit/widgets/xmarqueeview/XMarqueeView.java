/*
 * Vertical ticker built on ViewFlipper: every 3 seconds the current item slides up out of view
 * while the next slides in from below, each move taking half a second. setAdapter rebuilds one
 * child per data item and keeps the TextViews the adapter returns, so setColor recolors existing
 * items and the stored color applies to items built later.
 */
package cn.sollator.com.kit.widgets.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 向上滚动的跑马灯，每条数据一页，定时切换
 */
public class XMarqueeView extends ViewFlipper {
    private final List<TextView> textViews = new ArrayList<>();
    private Integer color;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Y values are fractions of the view's own height: items enter from one height below and
        // leave to one height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float from, float to) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        // Remembers whether it was running, so rebuilding neither starts nor stops the ticker by
        // itself.
        boolean flipping = isFlipping();
        stopFlipping();
        removeAllViews();
        textViews.clear();
        // Attached first so the adapter's setData can later rebuild this view.
        adapter.attach(this);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View itemView = adapter.onCreateView(this);
            TextView textView = adapter.onBindView(this, itemView, i);
            // A null TextView is allowed; that item is simply not recolored.
            if (textView != null) {
                textViews.add(textView);
                if (color != null) textView.setTextColor(color);
            }
            addView(itemView);
        }
        // Restarts only with more than one item to flip between.
        if (flipping && getChildCount() > 1) startFlipping();
    }

    public void setColor(int color) {
        this.color = color;
        for (TextView textView : textViews) textView.setTextColor(color);
    }

    @Override
    public void startFlipping() {
        // 只有一条时不滚动
        if (getChildCount() > 1) super.startFlipping();
    }
}
