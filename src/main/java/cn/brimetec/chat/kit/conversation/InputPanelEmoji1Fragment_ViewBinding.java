/*
 * Assigns the fragment's emotionLayout from the inflated layout and clears it again on unbind; the
 * lookup throws if the layout has no EmotionLayout under that id.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

import com.lqr.emoji.EmotionLayout;

public class InputPanelEmoji1Fragment_ViewBinding implements Unbinder {
    private InputPanelEmoji1Fragment target;

    @UiThread
    public InputPanelEmoji1Fragment_ViewBinding(InputPanelEmoji1Fragment target, View source) {
        this.target = target;

        target.emotionLayout = Utils.findRequiredViewAsType(source, R.id.emotionLayout,
                "field 'emotionLayout'", EmotionLayout.class);
    }

    /**
     * A second call throws because target was nulled on the first; there are no listeners to
     * detach here.
     */
    @CallSuper
    @Override
    public void unbind() {
        InputPanelEmoji1Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emotionLayout = null;
    }
}
