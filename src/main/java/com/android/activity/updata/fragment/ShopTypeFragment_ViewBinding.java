/*
 * Binds ShopTypeFragment's recycle_search, itemName and ct1 views by id when constructed, and
 * nulls them in unbind. It wires no click listeners; the fragment sets its own in initView.
 */
package com.android.activity.updata.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopTypeFragment_ViewBinding implements Unbinder {
  private ShopTypeFragment target;

  @UiThread
  public ShopTypeFragment_ViewBinding(ShopTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type.
    target.recycle_search = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycle_search'", TagFlowLayout.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.ct1 = Utils.findRequiredViewAsType(source, R.id.ct1, "field 'ct1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_search = null;
    target.itemName = null;
    target.ct1 = null;
  }
}
