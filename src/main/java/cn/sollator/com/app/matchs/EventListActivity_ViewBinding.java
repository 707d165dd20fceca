/*
 * Binds EventListActivity's search button field and sends its clicks to the activity's
 * eventSearch_IB method; unbind detaches the listener and clears the field. The view is also kept
 * in eventSearchView so that unbind can still reach it after the target is released.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class EventListActivity_ViewBinding implements Unbinder {
  private EventListActivity target;

  private View eventSearchView;

  @UiThread
  public EventListActivity_ViewBinding(EventListActivity target) {
    // For an activity, the whole window's decor view is the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventListActivity_ViewBinding(final EventListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.eventSearch_IB, "field 'eventSearch_IB' and method 'eventSearch_IB'");
    target.eventSearch_IB = Utils.castView(view, R.id.eventSearch_IB, "field 'eventSearch_IB'", ImageButton.class);
    eventSearchView = view;
    // The debouncing listener filters rapid repeat taps. Its anonymous class holds the final
    // target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventSearch_IB();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventSearch_IB = null;

    eventSearchView.setOnClickListener(null);
    eventSearchView = null;
  }
}
