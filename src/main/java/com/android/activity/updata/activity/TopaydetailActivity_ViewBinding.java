/*
 * Wires TopaydetailActivity's nameshop, youfei, allmoney and recy fields to their views by id. It
 * routes taps on the back and sure views to onViewClicked through debouncing listeners. It keeps
 * the two clicked views so unbind can remove their listeners and clear every field.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class TopaydetailActivity_ViewBinding implements Unbinder {
    private TopaydetailActivity target;

    private View backView;
    private View sureView;

    @UiThread
    public TopaydetailActivity_ViewBinding(TopaydetailActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopaydetailActivity_ViewBinding(final TopaydetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or has the wrong view type, and the quoted text
        // names the field in the message.
        target.nameshop = Utils.findRequiredViewAsType(source, R.id.nameshop, "field 'nameshop'", TextView.class);
        target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", TextView.class);
        target.allmoney = Utils.findRequiredViewAsType(source, R.id.allmoney, "field 'allmoney'", TextView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        // The back and sure views get only listeners, not fields, and one local variable is reused
        // for both.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopaydetailActivity target = this.target;
        // Calling unbind twice fails here instead of failing on the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameshop = null;
        target.youfei = null;
        target.allmoney = null;
        target.recy = null;

        // Removing listeners drops their hold on the activity; the views are then forgotten.
        backView.setOnClickListener(null);
        backView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
