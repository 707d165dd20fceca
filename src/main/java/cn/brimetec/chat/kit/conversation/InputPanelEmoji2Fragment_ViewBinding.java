/*
 * Fills the fragment's ll_send_content and view_pager fields from the inflated layout and nulls
 * them again on unbind. Both views are required, so a layout that lacks either id, or holds
 * another view type there, makes construction throw.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.emotion.EmotionPagerView;

public class InputPanelEmoji2Fragment_ViewBinding implements Unbinder {
    private InputPanelEmoji2Fragment target;

    @UiThread
    public InputPanelEmoji2Fragment_ViewBinding(InputPanelEmoji2Fragment target, View source) {
        this.target = target;

        target.ll_send_content = Utils.findRequiredViewAsType(source, R.id.ll_send_content,
                "field 'll_send_content'", LinearLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager,
                "field 'view_pager'", EmotionPagerView.class);
    }

    /**
     * Nulling target first makes a repeated unbind throw; afterwards a call to setEditText with a
     * non-null edit text would fail, since view_pager is null.
     */
    @CallSuper
    @Override
    public void unbind() {
        InputPanelEmoji2Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_send_content = null;
        target.view_pager = null;
    }
}
