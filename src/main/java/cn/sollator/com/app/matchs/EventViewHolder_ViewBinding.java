/*
 * Looks up an EventViewHolder's five view fields by id inside the row view and nulls them again in
 * unbind. Each lookup is required, so the row layout must contain every id with a compatible view
 * class. unbind works once, and a second call throws IllegalStateException.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class EventViewHolder_ViewBinding implements Unbinder {
  private EventViewHolder target;

  @UiThread
  public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
    this.target = target;

    target.event_LL = Utils.findRequiredViewAsType(source, R.id.event_LL, "field 'event_LL'", LinearLayout.class);
    // bottom_line is declared as a plain View, so it is fetched without a class check.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.eventIcon, "field 'eventIcon'", ImageView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
    target.matchNum = Utils.findRequiredViewAsType(source, R.id.matchNum, "field 'matchNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are cleared, so the check above catches any
    // repeated call.
    this.target = null;

    target.event_LL = null;
    target.bottom_line = null;
    target.eventIcon = null;
    target.eventName = null;
    target.matchNum = null;
  }
}
