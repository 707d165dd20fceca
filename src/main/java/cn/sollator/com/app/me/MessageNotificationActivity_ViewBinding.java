/*
 * Fills MessageNotificationActivity's recycler, loading and refresh layout fields from its window,
 * and clears them on unbind. A lookup throws IllegalStateException if an id is missing or the view
 * has another type, and unbind may run only once.
 */
package cn.sollator.com.app.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
    private MessageNotificationActivity target;

    @UiThread
    public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
        // Searches from the decor view, so the ids may sit anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
        // The view with id loading fills the mLoadingLayout field, and error messages name the
        // field rather than the id.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageNotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field first makes a repeated unbind throw. The view fields nulled below are
        // the ones loadDone and onNewIntent check before use.
        this.target = null;

        target.recyclerView = null;
        target.mLoadingLayout = null;
        target.refreshLayout = null;
    }
}
