/*
 * ImageView whose measured size is a requested size that is scaled up on wide screens and then
 * shrunk to fit maximum bounds, keeping the aspect ratio. The bounds come from XML attributes or,
 * when those are absent, from the measure specs. Until setInitSize is called, the view measures to
 * the maximum bounds.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.third.utils.UIUtils;

public class LessenImageView extends ImageView {

    private String url = "";
    private int width;
    private int height;
    private int maxWidth;
    private int maxHeight;

    public LessenImageView(Context context) {
        super(context);
    }

    public LessenImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public LessenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void setInitSize(int width, int height) {
        // The scale is screen width divided by a 720 reference. On a 1080-wide screen, 200x100
        // becomes 300x150; at 720 or narrower, the size is kept.
        float scale = UIUtils.getScreenWidth(getContext()) * 1f / 720;
        this.width = scale > 1 ? (int) (width * scale) : width;
        this.height = scale > 1 ? (int) (height * scale) : height;
    }

    private void initView(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LessenImageView);
        // attribute index 1: max width, index 0: max height
        maxWidth = (int) typedArray.getDimension(1, 0f);
        maxHeight = (int) typedArray.getDimension(0, 0f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.width <= 0 || this.height <= 0) {
            setMeasuredDimension(maxWidth, maxHeight);
            return;
        }

        // A missing bound falls back to the spec size and is written into the field, so later
        // measure passes keep that first value.
        maxWidth = maxWidth > 0 ? maxWidth : MeasureSpec.getSize(widthMeasureSpec);
        maxHeight = maxHeight > 0 ? maxHeight : MeasureSpec.getSize(heightMeasureSpec);

        boolean isOver = width > maxWidth || height > maxHeight;
        if (!isOver) {
            setMeasuredDimension(width, height);
        } else {
            // The smaller ratio keeps both sides within bounds: 800x200 inside 400x300 gives
            // min(0.5, 1.5) = 0.5, so the view measures 400x100.
            float scale = Math.min((maxWidth * 1f) / width, (maxHeight * 1f) / height);
            setMeasuredDimension((int) (width * scale), (int) (height * scale));
        }

    }


}
