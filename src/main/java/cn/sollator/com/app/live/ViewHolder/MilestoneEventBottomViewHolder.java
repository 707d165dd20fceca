/*
 * A list row whose single image pulses for as long as the row is bound. The constructor stores the
 * context, adapter and item view and binds animation_IM. Each onBind cancels any animator left
 * from an earlier bind and starts a new, endlessly repeating one. For the first part of each cycle
 * the animator grows the image from 18dp to 30dp at full opacity, then fades it out while the
 * value runs on to 33dp.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;

public class MilestoneEventBottomViewHolder extends CommDataViewHolder {
    Context context;
    public View itemView;
    protected RecyclerView.Adapter adapter;
    @BindView(R.id.animation_IM)
    ImageView animation_IM;
    /**
     * Kept between binds so the next onBind can cancel the running animator before starting
     * another; without that, rebinding a recycled row would stack animators on one image.
     */
    private ValueAnimator anim;

    public MilestoneEventBottomViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // The values are 18dp (start), 33dp (end) and 30dp (the point where growing stops and
        // fading begins), converted to pixels once per bind.
        final int dp_20 = UIUtils.dip2px(18);
        final int dp_35 = UIUtils.dip2px(33);
        final int dp_30 = UIUtils.dip2px(30);
        // Skipped when the view was not bound, so no animator is created.
        if (animation_IM != null) {
            if (anim != null) {
                anim.cancel();
            }
            anim = ValueAnimator.ofInt(dp_20, dp_35);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int currentValue = (Integer) valueAnimator.getAnimatedValue();
                    if (currentValue <= dp_30) {
                        animation_IM.setAlpha(1f);
                        // The layout params are changed in place, and requestLayout is needed for
                        // the new size to take effect.
                        animation_IM.getLayoutParams().width = currentValue;
                        animation_IM.getLayoutParams().height = currentValue;
                        animation_IM.requestLayout();
                    } else {
                        // Past the threshold the size stays put and only alpha falls linearly.
                        // With 2px per dp the range is 60..66px, so a value of 63 gives 1 - 3/6 =
                        // 0.5, and 66 gives 0.
                        float alpha = 1f - (float) (currentValue - dp_30) / (dp_35 - dp_30);
                        animation_IM.setAlpha(alpha);
                    }
                }
            });
            // Repeats forever, 1.5 seconds per cycle. Under the default restart mode each cycle
            // jumps back to 18dp and full opacity.
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setDuration(1500);
            anim.start();
        }
    }
}
