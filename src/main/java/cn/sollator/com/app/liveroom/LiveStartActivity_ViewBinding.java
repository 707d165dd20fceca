/*
 * Binds LiveStartActivity's text, layout and button fields to views found under a root view, and
 * wires four buttons to the activity's matchAddressCopy, addressCopy, streamKeyCopy and liveStart
 * methods through debounced click listeners. The constructor does all lookups and wiring at once,
 * and unbind undoes it. Between the two calls the binding holds the target and each clickable
 * view, so unbind can clear the fields and detach the listeners. Construction must happen on the
 * UI thread after the layout exists, and unbind may run only once.
 */
package cn.sollator.com.app.liveroom;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class LiveStartActivity_ViewBinding implements Unbinder {
  private LiveStartActivity target;

  private View view2131297316;

  private View view2131296357;

  private View view2131297219;

  private View view2131297968;

  @UiThread
  public LiveStartActivity_ViewBinding(LiveStartActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStartActivity_ViewBinding(final LiveStartActivity target, View source) {
    this.target = target;

    // This variable is reused for each view that needs both a field and a listener, so the same
    // instance goes into the target field and into the view field kept for unbind.
    View view;
    target.liveId_tv = Utils.findRequiredViewAsType(source, R.id.liveId_tv, "field 'liveId_tv'", TextView.class);
    target.liveTitle_tv = Utils.findRequiredViewAsType(source, R.id.liveTitle_tv, "field 'liveTitle_tv'", TextView.class);
    target.liveContent_TV = Utils.findRequiredViewAsType(source, R.id.liveContent_TV, "field 'liveContent_TV'", TextView.class);
    target.matchAddress_LL = Utils.findRequiredViewAsType(source, R.id.matchAddress_LL, "field 'matchAddress_LL'", LinearLayout.class);
    target.matchAddress = Utils.findRequiredViewAsType(source, R.id.matchAddress, "field 'matchAddress'", TextView.class);
    target.noMatchAddress = Utils.findRequiredViewAsType(source, R.id.noMatchAddress, "field 'noMatchAddress'", TextView.class);
    // Required lookup: if the id is absent from the hierarchy, Utils throws, and the description
    // string names both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.matchAddressCopy, "field 'matchAddressCopy' and method 'matchAddressCopy'");
    target.matchAddressCopy = Utils.castView(view, R.id.matchAddressCopy, "field 'matchAddressCopy'", Button.class);
    // Keeps the view so unbind can remove its listener after the activity's field has been
    // cleared.
    view2131297316 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls the copy handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.matchAddressCopy();
      }
    });
    target.address_LL = Utils.findRequiredViewAsType(source, R.id.address_LL, "field 'address_LL'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressCopy, "field 'addressCopy' and method 'addressCopy'");
    target.addressCopy = Utils.castView(view, R.id.addressCopy, "field 'addressCopy'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressCopy();
      }
    });
    target.streamKey_LL = Utils.findRequiredViewAsType(source, R.id.streamKey_LL, "field 'streamKey_LL'", LinearLayout.class);
    target.streamKey = Utils.findRequiredViewAsType(source, R.id.streamKey, "field 'streamKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.streamKeyCopy, "field 'streamKeyCopy' and method 'streamKeyCopy'");
    target.streamKeyCopy = Utils.castView(view, R.id.streamKeyCopy, "field 'streamKeyCopy'", Button.class);
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.streamKeyCopy();
      }
    });
    // The start button is wired last, and its view is kept in view2131297219.
    view = Utils.findRequiredView(source, R.id.liveStart, "field 'liveStart' and method 'liveStart'");
    target.liveStart = Utils.castView(view, R.id.liveStart, "field 'liveStart'", Button.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveStart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so its fields can still be cleared after this.target is
    // nulled. The null check makes a second unbind throw.
    LiveStartActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.liveId_tv = null;
    target.liveTitle_tv = null;
    target.liveContent_TV = null;
    target.matchAddress_LL = null;
    target.matchAddress = null;
    target.noMatchAddress = null;
    target.matchAddressCopy = null;
    target.address_LL = null;
    target.address = null;
    target.addressCopy = null;
    target.streamKey_LL = null;
    target.streamKey = null;
    target.streamKeyCopy = null;
    target.liveStart = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view reference is released.
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
  }
}
