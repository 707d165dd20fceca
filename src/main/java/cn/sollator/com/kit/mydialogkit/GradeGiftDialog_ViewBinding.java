/*
 * Connects a GradeGiftDialog to its recycler view and its close button, and undoes both on unbind.
 * The two-argument constructor is the one reached by ButterKnife.bind(dialog, view) in initView;
 * the one-argument form searches the window's decor view instead.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class GradeGiftDialog_ViewBinding implements Unbinder {
    private GradeGiftDialog target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View cancelIBView;

    @UiThread
    public GradeGiftDialog_ViewBinding(GradeGiftDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GradeGiftDialog_ViewBinding(final GradeGiftDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel_IB, "method 'cancel_IB'");
        cancelIBView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // cancel_IB only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel_IB();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GradeGiftDialog target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        cancelIBView.setOnClickListener(null);
        cancelIBView = null;
    }
}
