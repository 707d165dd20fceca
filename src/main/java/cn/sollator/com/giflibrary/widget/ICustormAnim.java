/*
 * Supplies AnimatorSets for a gift row's entry, combo step and exit; comboAnim also takes a last
 * flag.
 */
package cn.sollator.com.giflibrary.widget;

import android.animation.AnimatorSet;
import android.view.View;

public interface ICustormAnim {
    AnimatorSet startAnim(GiftFrameLayout frameLayout, View secondChild);

    AnimatorSet comboAnim(GiftFrameLayout frameLayout, View secondChild, boolean last);

    AnimatorSet endAnim(GiftFrameLayout frameLayout, View view);
}
