/*
 * Binds SaleserviceActivity's annotated fields and click handler to views in its inflated layout,
 * and clears them again. The constructor looks up each required view by id, assigns the ten
 * fields, and gives back, question, result and commit debouncing listeners that forward to
 * onViewClicked. unbind nulls the fields, detaches those four listeners and is allowed only once.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SaleserviceActivity_ViewBinding implements Unbinder {
  private SaleserviceActivity target;

  /**
   * These views are kept so unbind can remove the click listeners from the same views they were
   * set on.
   */
  private View viewBack;
  private View viewQuestion;
  private View viewResult;
  private View viewCommit;

  @UiThread
  public SaleserviceActivity_ViewBinding(SaleserviceActivity target) {
    // The single-argument form binds against the window's decor view, so the activity's content
    // view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleserviceActivity_ViewBinding(final SaleserviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'textResult'", TextView.class);
    target.highMoney = Utils.findRequiredViewAsType(source, R.id.high_money, "field 'highMoney'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", EditText.class);
    target.conten = Utils.findRequiredViewAsType(source, R.id.conten, "field 'conten'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", LinearLayout.class);
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refundMoney, "field 'refundMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so rapid taps do
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question, "method 'onViewClicked'");
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.result, "method 'onViewClicked'");
    viewResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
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
    SaleserviceActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.textType = null;
    target.textResult = null;
    target.highMoney = null;
    target.tishi = null;
    target.conten = null;
    target.recy = null;
    target.jine = null;
    target.refundMoney = null;

    // Removing the listeners drops the activity reference held by the anonymous listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewResult.setOnClickListener(null);
    viewResult = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
