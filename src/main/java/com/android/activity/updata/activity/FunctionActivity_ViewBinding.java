/*
 * Connects FunctionActivity to its layout. The constructor looks up the type label and the two
 * edit fields in the given root view. It then attaches debounced click listeners to the back,
 * question and submit views; all three call the same onViewClicked with the clicked view, so the
 * activity can branch on its id. unbind clears the three fields and detaches the three listeners,
 * and it can run only once.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class FunctionActivity_ViewBinding implements Unbinder {
  private FunctionActivity target;

  private View view7f090065;

  private View view7f09023a;

  private View view7f0900f2;

  @UiThread
  public FunctionActivity_ViewBinding(FunctionActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionActivity_ViewBinding(final FunctionActivity target, View source) {
    this.target = target;

    View view;
    // These lookups are required, so binding fails right here if an id is missing or the view has
    // another type.
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.editCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'editCount'", EditText.class);
    target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Each clicked view is kept in its own field so unbind can remove exactly that listener.
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question, "method 'onViewClicked'");
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_login, "method 'onViewClicked'");
    view7f0900f2 = view;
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
    FunctionActivity target = this.target;
    // target is nulled just below, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textType = null;
    target.editCount = null;
    target.information = null;

    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
