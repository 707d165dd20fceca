/*
 * Looks up the activity's views by id and assigns them to its fields, and wires clicks on the buy
 * button, the coupon row and the address row to buy, chooseCertificate_LL and choose_address_LL.
 * Those three views are kept in fields so unbind can detach their listeners. unbind then nulls
 * every bound field, so none of them may be used afterwards.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private ExchangeDetailActivity target;

  /**
   * Each of these three fields keeps a view that carries a click listener, only so unbind can
   * remove it.
   */
  private View view2131296477;

  private View view2131296533;

  private View view2131296534;

  @UiThread
  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
    // Searches the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailActivity_ViewBinding(final ExchangeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goodsPic, "field 'goodsPic'", ImageView.class);
    target.goodsName_TV = Utils.findRequiredViewAsType(source, R.id.goodsName_TV, "field 'goodsName_TV'", TextView.class);
    target.goodsDetial_TV = Utils.findRequiredViewAsType(source, R.id.goodsDetial_TV, "field 'goodsDetial_TV'", TextView.class);
    target.price_TV = Utils.findRequiredViewAsType(source, R.id.price_TV, "field 'price_TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyButton, "field 'buyButton' and method 'buy'");
    target.buyButton = Utils.castView(view, R.id.buyButton, "field 'buyButton'", Button.class);
    view2131296477 = view;
    // ButterKnife's debouncing listener forwards clicks to the activity's handler; buy also runs
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    target.ll_choose_content = Utils.findRequiredViewAsType(source, R.id.ll_choose_content, "field 'll_choose_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chooseCertificate_LL, "field 'chooseCertificate_LL' and method 'chooseCertificate_LL'");
    target.chooseCertificate_LL = Utils.castView(view, R.id.chooseCertificate_LL, "field 'chooseCertificate_LL'", LinearLayout.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCertificate_LL();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_address_LL, "field 'choose_address_LL' and method 'choose_address_LL'");
    target.choose_address_LL = Utils.castView(view, R.id.choose_address_LL, "field 'choose_address_LL'", LinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_address_LL();
      }
    });
    target.support_certificate_LL = Utils.findRequiredViewAsType(source, R.id.support_certificate_LL, "field 'support_certificate_LL'", LinearLayout.class);
    target.support_gold_LL = Utils.findRequiredViewAsType(source, R.id.support_gold_LL, "field 'support_gold_LL'", LinearLayout.class);
    target.certificate_TV = Utils.findRequiredViewAsType(source, R.id.certificate_TV, "field 'certificate_TV'", TextView.class);
    target.address_TV = Utils.findRequiredViewAsType(source, R.id.address_TV, "field 'address_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.loadingLayout = null;
    target.goodsPic = null;
    target.goodsName_TV = null;
    target.goodsDetial_TV = null;
    target.price_TV = null;
    target.buyButton = null;
    target.ll_choose_content = null;
    target.chooseCertificate_LL = null;
    target.choose_address_LL = null;
    target.support_certificate_LL = null;
    target.support_gold_LL = null;
    target.certificate_TV = null;
    target.address_TV = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
