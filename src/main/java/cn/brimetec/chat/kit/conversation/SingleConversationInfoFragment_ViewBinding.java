/*
 * Connects the views of a one-to-one conversation info screen to a fragment's fields and sends
 * clicks on four of those views to the fragment's handler methods. The constructor finds each view
 * by id inside the given root view and assigns it to the fragment. It also keeps the four
 * clickable views in this object's own fields so that unbind can detach their listeners later.
 * unbind works once per construction: it clears the fragment's view fields and the listeners, so
 * neither side keeps the views reachable.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ConcernTextView;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.kyleduo.switchbutton.SwitchButton;

public class SingleConversationInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SingleConversationInfoFragment target;

  /**
   * These four views are kept only so unbind can remove the click listeners set on them. Two of
   * them, the clear and search views, have no matching field on the fragment.
   */
  private View userInfoLLView;

  private View createGroupChatRLView;

  private View clearMessagesView;

  private View searchMessageView;

  @UiThread
  public SingleConversationInfoFragment_ViewBinding(final SingleConversationInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with the id or the view is of another type. The
    // quoted text names the field in that error message.
    target.memberReclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);
    target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);
    target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);
    target.iv_user_photo = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'iv_user_photo'", ImageView.class);
    target.tv_nike_name = Utils.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tv_nike_name'", TextView.class);
    target.relationship_TV = Utils.findRequiredViewAsType(source, R.id.relationship_TV, "field 'relationship_TV'", TextView.class);
    target.tv_concern = Utils.findRequiredViewAsType(source, R.id.tv_concern, "field 'tv_concern'", ConcernTextView.class);
    // Looked up as a plain View first because the same view fills the field (cast below) and takes
    // the click handler.
    view = Utils.findRequiredView(source, R.id.userInfo_LL, "field 'userInfo_LL' and method 'userInfo_LL'");
    target.userInfo_LL = Utils.castView(view, R.id.userInfo_LL, "field 'userInfo_LL'", LinearLayout.class);
    userInfoLLView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before it re-enables after
    // handling one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo_LL();
      }
    });
    view = Utils.findRequiredView(source, R.id.createGroupChat_RL, "field 'createGroupChat_RL' and method 'createGroupChat_RL'");
    target.createGroupChat_RL = Utils.castView(view, R.id.createGroupChat_RL, "field 'createGroupChat_RL'", RelativeLayout.class);
    createGroupChatRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createGroupChat_RL();
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // Only a click handler is bound here. The fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_clear_messages, "method 'clearMessage'");
    clearMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.sett_search_message, "method 'searchGroupMessage'");
    searchMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchGroupMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleConversationInfoFragment target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the old view hierarchy be freed while the fragment object lives
    // on.
    target.memberReclerView = null;
    target.stickTopSwitchButton = null;
    target.silentSwitchButton = null;
    target.iv_user_photo = null;
    target.tv_nike_name = null;
    target.relationship_TV = null;
    target.tv_concern = null;
    target.userInfo_LL = null;
    target.createGroupChat_RL = null;
    target.loadingLayout = null;

    // Each anonymous listener holds the fragment, so removing it breaks the link from the view
    // back to the fragment.
    userInfoLLView.setOnClickListener(null);
    userInfoLLView = null;
    createGroupChatRLView.setOnClickListener(null);
    createGroupChatRLView = null;
    clearMessagesView.setOnClickListener(null);
    clearMessagesView = null;
    searchMessageView.setOnClickListener(null);
    searchMessageView = null;
  }
}
