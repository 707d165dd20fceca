/*
 * Links an ActivityDialog's annotated fields and click handlers to views found under a source
 * view, and undoes those links in unbind. Each clickable view is kept in a field only so unbind
 * can remove its listener later. Clicks pass through DebouncingOnClickListener, which suppresses
 * rapid repeat clicks, before reaching the dialog's package-private handler methods.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class ActivityDialog_ViewBinding implements Unbinder {
    private ActivityDialog target;

    private View cancelIBView;
    private View gotoDetailBtnView;
    private View seeLaterView;

    @UiThread
    public ActivityDialog_ViewBinding(ActivityDialog target) {
        // Uses the dialog window's decor view as the search root, so the layout must already be
        // set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDialog_ViewBinding(final ActivityDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.cancel_IB, "field 'cancel_IB' and method 'cancel_IB'");
        target.cancel_IB = Utils.castView(view, R.id.cancel_IB, "field 'cancel_IB'", ImageButton.class);
        cancelIBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel_IB();
            }
        });
        target.text1_TV = Utils.findRequiredViewAsType(source, R.id.text1_TV, "field 'text1_TV'", TextView.class);
        target.text2_TV = Utils.findRequiredViewAsType(source, R.id.text2_TV, "field 'text2_TV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gotoDetail_Btn, "field 'gotoDetail_Btn' and method 'gotoDetail_Btn'");
        target.gotoDetail_Btn = Utils.castView(view, R.id.gotoDetail_Btn, "field 'gotoDetail_Btn'", Button.class);
        gotoDetailBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoDetail_Btn();
            }
        });
        // seeLater_TV has a click handler but no field, so only its listener is set up.
        view = Utils.findRequiredView(source, R.id.seeLater_TV, "method 'seeLater_TV'");
        seeLaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeLater_TV();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDialog target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel_IB = null;
        target.text1_TV = null;
        target.text2_TV = null;
        target.gotoDetail_Btn = null;

        // Removing the listeners stops the views from holding the anonymous classes, which capture
        // the dialog.
        cancelIBView.setOnClickListener(null);
        cancelIBView = null;
        gotoDetailBtnView.setOnClickListener(null);
        gotoDetailBtnView = null;
        seeLaterView.setOnClickListener(null);
        seeLaterView = null;
    }
}
