/*
 * An ImageView whose measured height keeps a stored width-to-height ratio, scaled to the width it
 * is offered. setInitSize stores that ratio, either directly or from the bitmap or drawable passed
 * to the Context overloads, which then hand the image to GlideUtil with a placeholder. loadImage
 * fetches a URL as a Drawable and, by default, feeds the result back into setImageDrawable.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

/**
 * description ：根据最初设置的宽高等比例展示
 */
public class ScaleImageView extends ImageView {
    private int width;
    private int height;
    /**
     * Holds the last URL requested; it starts empty, so a first URL that passes the StringNotNull
     * check always differs from it.
     */
    private String url = "";

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the values, which take effect at the next measure pass.
     */
    public void setInitSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: an init size of 200x100 and an offered width of 400 give a ratio of 2 and a
        // measured size of 400x200. If either stored value is zero or less, normal ImageView
        // measuring is used.
        if (width > 0 && height > 0) {
            int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
            float radio = (float) sizeWidth * 1f / (float) width * 1f;
            setMeasuredDimension(sizeWidth, (int) ((float) height * 1f * radio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setImageBitmap(Context context, Bitmap bitmap) {
        try {
            if (bitmap != null) {
                setVisibility(VISIBLE);
                setInitSize(bitmap.getWidth(), bitmap.getHeight());
                GlideUtil.loadImage(bitmap, this, R.drawable.toumingtu_head);
            } else {
                setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImageDrawable(Context context, Drawable d) {
        try {
            if (d != null) {
                Drawable old = getDrawable();
                // Equal ConstantState objects mean the new drawable shares the old one's state, so
                // the method returns before resizing or reloading.
                if (old != null && old.getConstantState() != null && old.getConstantState().equals(d.getConstantState())) {
                    //防止重复加载
                    return;
                }
                setInitSize(d.getIntrinsicWidth(), d.getIntrinsicHeight());
                GlideUtil.loadImage(d, this, R.drawable.toumingtu_head);
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, String url) {
        loadImage(context, url, new SucceedCallBackListener<Drawable>() {
            @Override
            public void succeedCallBack(Drawable resource) {
                ScaleImageView.this.setImageDrawable(context, resource);
            }
        });
    }

    public void loadImage(Context context, String imageUrl, SucceedCallBackListener<Drawable> listener) {
        // The URL is recorded before the load starts, so asking again for the same URL does
        // nothing, even if the earlier load failed.
        if (CommonUtils.StringNotNull(imageUrl) && !imageUrl.equals(url)) {
            url = imageUrl;
            GlideUtil.loadImage(context, url, listener);
        }
    }
}
