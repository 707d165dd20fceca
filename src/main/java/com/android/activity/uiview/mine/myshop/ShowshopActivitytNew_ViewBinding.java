/*
 * Connects the ShowshopActivitytNew form to its layout. The form holds text inputs, radio buttons,
 * radio groups, check boxes and three recycler views, each assigned to an activity field by id.
 * Six views get debounced click listeners, and every one of them calls the same
 * onViewClicked(View), which must tell them apart by the clicked view's id. Of these, entity,
 * fictitious and shelftime are also stored as fields, while back, add_param and sure only carry
 * listeners. unbind nulls all 27 fields, detaches all six listeners, and throws if it is called a
 * second time.
 */
package com.android.activity.uiview.mine.myshop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class ShowshopActivitytNew_ViewBinding implements Unbinder {
  private ShowshopActivitytNew target;

  /**
   * Each of these view fields holds a view that got a listener, so unbind can detach it later.
   */
  private View entityView;

  private View fictitiousView;

  private View shelftimeView;

  private View backView;

  private View addParamView;

  private View sureView;

  @UiThread
  public ShowshopActivitytNew_ViewBinding(ShowshopActivitytNew target) {
    // Searches from the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowshopActivitytNew_ViewBinding(final ShowshopActivitytNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout change surfaces at bind time.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editTit = Utils.findRequiredViewAsType(source, R.id.edit_tit, "field 'editTit'", EditText.class);
    target.editKeyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'editKeyword'", EditText.class);
    View view;
    // A single lookup serves both the field and the listener; the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.entity, "field 'entity' and method 'onViewClicked'");
    // castView checks that the already-found view is a RadioButton before assigning it.
    target.entity = Utils.castView(view, R.id.entity, "field 'entity'", RadioButton.class);
    entityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fictitious, "field 'fictitious' and method 'onViewClicked'");
    target.fictitious = Utils.castView(view, R.id.fictitious, "field 'fictitious'", RadioButton.class);
    fictitiousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These options have fields only; their clicks are handled by the widgets themselves or read
    // later through the fields.
    target.tthree = Utils.findRequiredViewAsType(source, R.id.tthree, "field 'tthree'", RadioButton.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", RadioButton.class);
    // The group is bound as well as its buttons, so code can read the checked id from the group or
    // query each button.
    target.shoptype = Utils.findRequiredViewAsType(source, R.id.shoptype, "field 'shoptype'", RadioGroup.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", CheckBox.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", CheckBox.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", CheckBox.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", CheckBox.class);
    // Price and quantity inputs are plain EditTexts; nothing here restricts their content.
    target.nowPrice = Utils.findRequiredViewAsType(source, R.id.now_price, "field 'nowPrice'", EditText.class);
    target.editnum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editnum'", EditText.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", EditText.class);
    // The recycler views get no adapter or layout manager here, so the activity must set them up
    // before use.
    target.recyImage = Utils.findRequiredViewAsType(source, R.id.recy_image, "field 'recyImage'", RecyclerView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.recyParam = Utils.findRequiredViewAsType(source, R.id.recy_param, "field 'recyParam'", RecyclerView.class);
    target.shelfn = Utils.findRequiredViewAsType(source, R.id.shelfn, "field 'shelfn'", RadioButton.class);
    target.shelfs = Utils.findRequiredViewAsType(source, R.id.shelfs, "field 'shelfs'", RadioButton.class);
    target.timen = Utils.findRequiredViewAsType(source, R.id.timen, "field 'timen'", RadioButton.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", RadioButton.class);
    // Two radio groups, each holding its own pair of buttons bound just above.
    target.timesShelf = Utils.findRequiredViewAsType(source, R.id.times_shelf, "field 'timesShelf'", RadioGroup.class);
    target.shopShelf = Utils.findRequiredViewAsType(source, R.id.shop_shelf, "field 'shopShelf'", RadioGroup.class);
    // Shelftime is a TextView that is both read as a field and clickable.
    view = Utils.findRequiredView(source, R.id.shelftime, "field 'shelftime' and method 'onViewClicked'");
    target.shelftime = Utils.castView(view, R.id.shelftime, "field 'shelftime'", TextView.class);
    shelftimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDetail = Utils.findRequiredViewAsType(source, R.id.edit_detail, "field 'editDetail'", EditText.class);
    target.recyDetail = Utils.findRequiredViewAsType(source, R.id.recy_detail, "field 'recyDetail'", RecyclerView.class);
    // Back, add_param and sure have no fields; the click listener is their only binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_param, "method 'onViewClicked'");
    addParamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sure is bound last and routes to the same handler as every other clickable view.
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    sureView = view;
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
    ShowshopActivitytNew target = this.target;
    // Fails on a second call because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were assigned, so the activity no longer holds the
    // views.
    target.editName = null;
    target.editTit = null;
    target.editKeyword = null;
    target.entity = null;
    target.fictitious = null;
    target.tthree = null;
    target.four = null;
    target.shoptype = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.five = null;
    target.nowPrice = null;
    target.editnum = null;
    target.oldPrice = null;
    target.recyImage = null;
    target.agree = null;
    target.recyParam = null;
    target.shelfn = null;
    target.shelfs = null;
    target.timen = null;
    target.times = null;
    target.timesShelf = null;
    target.shopShelf = null;
    target.shelftime = null;
    target.editDetail = null;
    target.recyDetail = null;

    // Detaching the listeners removes the anonymous classes' references to the activity; each view
    // field is then cleared.
    entityView.setOnClickListener(null);
    entityView = null;
    fictitiousView.setOnClickListener(null);
    fictitiousView = null;
    shelftimeView.setOnClickListener(null);
    shelftimeView = null;
    backView.setOnClickListener(null);
    backView = null;
    addParamView.setOnClickListener(null);
    addParamView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
