/*
 * Fills the five view fields of a TeamItemDataView by looking up their IDs under a source view,
 * and clears them on unbind. findRequiredViewAsType fails when a view is absent or has the wrong
 * type, and the field name it is given goes into that failure message. The single-argument
 * constructor searches the target view itself. unbind can run once per binding; a second call
 * throws.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class TeamItemDataView_ViewBinding implements Unbinder {
    private TeamItemDataView target;

    @UiThread
    public TeamItemDataView_ViewBinding(TeamItemDataView target) {
        this(target, target);
    }

    @UiThread
    public TeamItemDataView_ViewBinding(TeamItemDataView target, View source) {
        this.target = target;

        target.type_TV = Utils.findRequiredViewAsType(source, R.id.type_TV, "field 'type_TV'", TextView.class);
        target.point1_TV = Utils.findRequiredViewAsType(source, R.id.point1_TV, "field 'point1_TV'", TextView.class);
        target.point2_TV = Utils.findRequiredViewAsType(source, R.id.point2_TV, "field 'point2_TV'", TextView.class);
        target.progressBar_1 = Utils.findRequiredViewAsType(source, R.id.progressBar_1, "field 'progressBar_1'", ProgressBar.class);
        target.progressBar_2 = Utils.findRequiredViewAsType(source, R.id.progressBar_2, "field 'progressBar_2'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamItemDataView target = this.target;
        // Clearing target marks the binding as spent, which is what makes a repeated unbind throw
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type_TV = null;
        target.point1_TV = null;
        target.point2_TV = null;
        target.progressBar_1 = null;
        target.progressBar_2 = null;
    }
}
