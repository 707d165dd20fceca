/*
 * Wires views from a BetWebFragment's inflated layout into the fragment's fields and attaches one
 * click handler, then undoes all of it in unbind. The constructor must run on the UI thread before
 * the fragment uses those fields. Unbind clears the fields and the listener so the fragment stops
 * holding the view tree, and a second unbind call throws.
 */
package cn.sollator.com.kit.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.BetWebViewTabLayout;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.tencent.smtt.sdk.WebView;

public class BetWebFragment_ViewBinding implements Unbinder {
    private BetWebFragment target;

    /**
     * Kept apart from the fragment's field so unbind can still detach the click listener after
     * that field has been nulled.
     */
    private View llRootContentView;

    @UiThread
    public BetWebFragment_ViewBinding(final BetWebFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so a layout missing this view
        // fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.ll_root_content, "field 'llRootContent' and method 'onVieClicked'");
        target.llRootContent = Utils.castView(view, R.id.ll_root_content, "field 'llRootContent'", LinearLayout.class);
        llRootContentView = view;
        // The debouncing listener drops rapid repeat taps, so onVieClicked runs once per burst of
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onVieClicked();
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.webTab = Utils.findRequiredViewAsType(source, R.id.web_tab, "field 'webTab'", BetWebViewTabLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.flDialogContent = Utils.findRequiredViewAsType(source, R.id.fl_dialog_content, "field 'flDialogContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BetWebFragment target = this.target;
        // A null target marks bindings as already cleared, so a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRootContent = null;
        target.webView = null;
        target.progressBar = null;
        target.webTab = null;
        target.loadingLayout = null;
        target.flDialogContent = null;

        // Removing the listener drops the anonymous listener's reference to the fragment, which
        // the view would otherwise keep.
        llRootContentView.setOnClickListener(null);
        llRootContentView = null;
    }
}
