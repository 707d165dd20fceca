/*
 * Connects ChatFragment's annotated fields and click handler to views found under the given root
 * view. Each required view is looked up by id and cast, and the add and search icons get debounced
 * listeners that both call onViewClicked. unbind may run only once: it nulls the fragment's
 * fields, removes both listeners, and throws if called again.
 */
package cn.sollator.com.app.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept so unbind can remove the listener from the add icon.
   */
  private View view7f09033c;

  /**
   * Kept so unbind can remove the listener from the search icon.
   */
  private View view7f090340;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field or method when the id is not under source
    // or the view has the wrong type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.cvpViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'cvpViewPager'", ViewPagerFixed.class);
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    view = Utils.findRequiredView(source, R.id.iv_chat_add, "field 'ivChatAdd' and method 'onViewClicked'");
    target.ivChatAdd = Utils.castView(view, R.id.iv_chat_add, "field 'ivChatAdd'", ImageView.class);
    view7f09033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_search, "method 'onViewClicked'");
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.cvpViewPager = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.ivChatAdd = null;

    view7f09033c.setOnClickListener(null);
    view7f09033c = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
  }
}
