/*
 * Wires a ChannelInfoActivity's views to its fields by resource id, hooks the follow button's
 * click to followChannelButtonClick, and lets unbind later undo all of it. The constructor must
 * run after the layout is set, since each required lookup throws if its id is absent. unbind may
 * run only once.
 */
package cn.brimetec.chat.kit.channel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class ChannelInfoActivity_ViewBinding implements Unbinder {
  private ChannelInfoActivity target;

  /**
   * Kept apart from the target's field so unbind can still clear the click listener after that
   * field has been nulled.
   */
  private View followChannelButtonView;

  @UiThread
  public ChannelInfoActivity_ViewBinding(ChannelInfoActivity target) {
    // The window's decor view is used as the search root, so the whole activity layout is scanned.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelInfoActivity_ViewBinding(final ChannelInfoActivity target, View source) {
    this.target = target;

    View view;
    target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.channelTextView = Utils.findRequiredViewAsType(source, R.id.channelNameTextView, "field 'channelTextView'", TextView.class);
    target.channelDescTextView = Utils.findRequiredViewAsType(source, R.id.channelDescTextView, "field 'channelDescTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followChannelButton, "field 'followChannelButton' and method 'followChannelButtonClick'");
    target.followChannelButton = Utils.castView(view, R.id.followChannelButton, "field 'followChannelButton'", Button.class);
    followChannelButtonView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls followChannelButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.followChannelButtonClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelInfoActivity target = this.target;
    // The target is nulled straight away, so a second unbind call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portraitImageView = null;
    target.channelTextView = null;
    target.channelDescTextView = null;
    target.followChannelButton = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // target.
    followChannelButtonView.setOnClickListener(null);
    followChannelButtonView = null;
  }
}
