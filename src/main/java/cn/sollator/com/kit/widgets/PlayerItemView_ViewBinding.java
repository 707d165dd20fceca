/*
 * Connects PlayerItemView's five view fields to the views with matching ids under a source view,
 * and clears those fields again on unbind.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

/**
 *
 * <p/>
 * 文件描述：球员背带号  球员名字等视图绑定
 */

public class PlayerItemView_ViewBinding implements Unbinder {
    private PlayerItemView target;

    @UiThread
    public PlayerItemView_ViewBinding(PlayerItemView target) {
        // Uses the target itself as the root view to search.
        this(target, target);
    }

    @UiThread
    public PlayerItemView_ViewBinding(PlayerItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the message
        // names the field.
        target.portrait_IM = Utils.findRequiredViewAsType(source, R.id.portrait_IM, "field 'portrait_IM'", ImageView.class);
        target.playerNum_IM = Utils.findRequiredViewAsType(source, R.id.playerNum_IM, "field 'playerNum_IM'", ImageView.class);
        target.num_TV = Utils.findRequiredViewAsType(source, R.id.num_TV, "field 'num_TV'", TextView.class);
        target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
        target.playerShadow_IM = Utils.findRequiredViewAsType(source, R.id.playerShadow_IM, "field 'playerShadow_IM'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerItemView target = this.target;
        // A second unbind fails here, because the first one clears the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portrait_IM = null;
        target.playerNum_IM = null;
        target.num_TV = null;
        target.name_TV = null;
        target.playerShadow_IM = null;
    }
}
