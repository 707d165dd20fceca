/*
 * Connects a ConversationFragment's view fields and one click handler to views found in a given
 * layout, using the Butter Knife library. The constructor looks up each required view by resource
 * id and assigns it straight into the fragment's fields. unbind later nulls those fields and
 * detaches the listener, and it may run only once per binding.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.InputAwareLayout;
import cn.sollator.com.kit.widgets.PullLoadMoreRecycleView;
import cn.sollator.com.kit.widgets.SmoothScrollLayoutH;

public class ConversationFragment_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, which nulls it so that a second unbind call is caught.
     */
    private ConversationFragment target;

    /**
     * Kept apart from target.rlMoreUnread because unbind nulls the fragment's fields before it
     * detaches this view's click listener.
     */
    private View view7f0905e2;

    @UiThread
    public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field from its description
        // string, when the id is missing from source or the view has the wrong type.
        target.tvMoreUnread = Utils.findRequiredViewAsType(source, R.id.tv_more_unread, "field 'tvMoreUnread'", TextView.class);
        target.ivUnreadTag = Utils.findRequiredViewAsType(source, R.id.iv_unread_tag, "field 'ivUnreadTag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_more_unread, "field 'rlMoreUnread' and method 'onViewClicked'");
        target.rlMoreUnread = view;
        view7f0905e2 = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // post has run, and passes the clicked view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flNoticeContent = Utils.findRequiredViewAsType(source, R.id.fl_notice_content, "field 'flNoticeContent'", FrameLayout.class);
        target.smoothScrollLayoutH = Utils.findRequiredViewAsType(source, R.id.smooth_scroll_layouth, "field 'smoothScrollLayoutH'", SmoothScrollLayoutH.class);
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", InputAwareLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.msgRecyclerView, "field 'recyclerView'", PullLoadMoreRecycleView.class);
        target.inputPanel = Utils.findRequiredViewAsType(source, R.id.inputPanelFrameLayout, "field 'inputPanel'", ConversationInputPanel.class);
        target.multiMessageActionContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiMessageActionContainerLinearLayout, "field 'multiMessageActionContainerLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationFragment target = this.target;
        // Clearing target first makes any repeated unbind fail here instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoreUnread = null;
        target.ivUnreadTag = null;
        target.rlMoreUnread = null;
        target.flNoticeContent = null;
        target.smoothScrollLayoutH = null;
        target.rootLinearLayout = null;
        target.recyclerView = null;
        target.inputPanel = null;
        target.multiMessageActionContainerLinearLayout = null;

        view7f0905e2.setOnClickListener(null);
        view7f0905e2 = null;
    }
}
