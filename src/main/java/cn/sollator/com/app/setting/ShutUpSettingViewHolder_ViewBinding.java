/*
 * Wires a ShutUpSettingViewHolder's six view fields to their views by id, and clears them again on
 * unbind. The constructor does all the lookups at once, and unbind may succeed only once per
 * binding.
 */
package cn.sollator.com.app.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class ShutUpSettingViewHolder_ViewBinding implements Unbinder {
    private ShutUpSettingViewHolder target;

    @UiThread
    public ShutUpSettingViewHolder_ViewBinding(ShutUpSettingViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, so a layout change shows up at bind time.
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
        target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
        // bottom_line is a plain View, so it is looked up without a type check.
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShutUpSettingViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.item = null;
        target.portrait = null;
        target.name = null;
        target.time = null;
        target.bottom_line = null;
        target.confirm = null;
    }
}
