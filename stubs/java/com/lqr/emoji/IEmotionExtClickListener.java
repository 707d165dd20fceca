// Stand-in for LQREmoji, Wildfire fork (com.lqr.emoji), not served: the picker's add and settings buttons.
package com.lqr.emoji;

import android.view.View;

public interface IEmotionExtClickListener {
    void onEmotionAddClick(View view);

    void onEmotionSettingClick(View view);
}
