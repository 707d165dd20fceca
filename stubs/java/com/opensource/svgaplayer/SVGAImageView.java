// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: an ImageView that plays nothing; a started animation ends at once and reports onFinished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plays no frames, unlike SVGAPlayer; a played step only posts onFinished to the main thread.
 */
public class SVGAImageView extends ImageView {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private SVGACallback mCallback;
    private SVGAVideoEntity mVideoItem;
    private boolean isAnimating;
    private final Runnable mFinish = this::finish;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        HANDLER.removeCallbacks(mFinish);
        isAnimating = false;
        if (mVideoItem == null) {
            return;
        }
        if (mCallback != null) {
            mCallback.onStep(frame, 0);
        }
        if (andPlay) {
            isAnimating = true;
            HANDLER.post(mFinish);
        } else if (mCallback != null) {
            mCallback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /**
     * clear is ignored here, while SVGAPlayer's stopAnimation(true) also clears the drawn frame.
     */
    public void stopAnimation(boolean clear) {
        if (isAnimating) {
            HANDLER.removeCallbacks(mFinish);
            finish();
        }
    }

    private void finish() {
        isAnimating = false;
        if (mCallback != null) {
            mCallback.onFinished();
        }
    }
}
