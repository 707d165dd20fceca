/*
 * Binds the add-ad screen's views to its activity: three image slots are stored into the
 * activity's imageOne, imageTwo and imageThree fields, and eight views in all (the three images,
 * back, del_one, del_two, del_three and sure) get click listeners. Every listener forwards the
 * clicked view to the same target.onViewClicked(View), so the activity tells the buttons apart by
 * view id. The constructor must run once the activity's layout is in place, because each lookup is
 * required. unbind() reverses the work: it clears the injected fields, detaches every listener and
 * marks the binding as spent.
 */
package com.android.activity.uiview.mine.myshop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddadActivitytNew_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and uses that as the signal that bindings were
   * already cleared.
   */
  private AddadActivitytNew target;

  /**
   * Each of these view fields keeps a reference to one clicked view only so that unbind() can
   * later remove its listener.
   */
  private View view2131296617;

  private View view2131296622;

  private View view2131296621;

  private View view2131296357;

  private View view2131296475;

  private View view2131296477;

  private View view2131296476;

  private View view2131296993;

  /**
   * Uses the activity's window decor view as the search root, so the ids are looked up across the
   * whole activity layout.
   */
  @UiThread
  public AddadActivitytNew_ViewBinding(AddadActivitytNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddadActivitytNew_ViewBinding(final AddadActivitytNew target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image_one, "field 'imageOne' and method 'onViewClicked'");
    target.imageOne = Utils.castView(view, R.id.image_one, "field 'imageOne'", SimpleDraweeView.class);
    view2131296617 = view;
    // The listener passes the clicked view through, since the one onViewClicked(View) handler
    // serves all eight views and needs the id to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_two, "field 'imageTwo' and method 'onViewClicked'");
    target.imageTwo = Utils.castView(view, R.id.image_two, "field 'imageTwo'", SimpleDraweeView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_three, "field 'imageThree' and method 'onViewClicked'");
    target.imageThree = Utils.castView(view, R.id.image_three, "field 'imageThree'", SimpleDraweeView.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get a click listener only; the activity holds no field for back, the
    // three delete buttons or sure.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_one, "method 'onViewClicked'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_two, "method 'onViewClicked'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_three, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddadActivitytNew target = this.target;
    // A second unbind() fails here instead of dereferencing the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;

    // Removing each listener drops the anonymous object that holds a reference to the activity,
    // and nulling the field lets the view itself be released.
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
  }
}
