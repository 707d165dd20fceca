/*
 * Connects BlankItemViewHolder's blank field to the R.id.blank LinearLayout in the row, throwing
 * if it is missing or of another type, and nulls it again on unbind.
 */
package cn.sollator.com.app.commonData;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class BlankItemViewHolder_ViewBinding implements Unbinder {
    private BlankItemViewHolder target;

    @UiThread
    public BlankItemViewHolder_ViewBinding(BlankItemViewHolder target, View source) {
        this.target = target;

        target.blank = Utils.findRequiredViewAsType(source, R.id.blank, "field 'blank'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlankItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.blank = null;
    }
}
