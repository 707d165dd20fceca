/*
 * Shows an image in a bubble popup anchored to another view, built on XPopup's
 * BubbleAttachPopupView. The size and URL passed to the constructor are kept in fields until
 * onCreate. onCreate then calls loadPic, which finds the image view, gives it the size and starts
 * a GlideUtil load whose callback makes the view visible. The two bubble setters return the popup
 * so calls can be chained.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class PreviewExpressionPopupView extends BubbleAttachPopupView {
    private LessenImageView ivImagePicture;
    private int width;
    private int height;
    private String expression_url;

    /**
     * Leaves width and height at zero and the URL null, and onCreate passes those values to
     * loadPic.
     */
    public PreviewExpressionPopupView(@NonNull Context context) {
        super(context);
    }

    public PreviewExpressionPopupView(@NonNull Context context, int width, int height, String url) {
        super(context);
        this.expression_url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        loadPic(width, height, expression_url);
    }

    public void loadPic(int width, int height, String url) {
        // The view is looked up once and cached; if the layout has no R.id.iv_image_picture the
        // method does nothing.
        if (ivImagePicture == null) {
            ivImagePicture = findViewById(R.id.iv_image_picture);
        }

        if (ivImagePicture != null) {
            ivImagePicture.setInitSize(width, height);
            GlideUtil.loadImage(getContext(), url, ivImagePicture, width, height,
                    R.drawable.toumingtu_head,
                    aBoolean -> {
                        ivImagePicture.setVisibility(View.VISIBLE);
                    });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_preview_expression;
    }

    /**
     * 实现自己的动画，这里自己没有加任何动画效果
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public PreviewExpressionPopupView setBubbleBorderSize(int bubbleBorderSize) {
        this.bubbleContainer.setBubbleBorderSize(bubbleBorderSize);
        return this;
    }

    public PreviewExpressionPopupView setBubbleBorderColor(int bubbleBorderColor) {
        bubbleContainer.setBubbleBorderColor(bubbleBorderColor);
        return this;
    }
}
