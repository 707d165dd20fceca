/*
 * Binds the views of a SendGiftFragment layout to the fragment's fields and sends clicks on four
 * of them to the fragment's onViewClicked. The constructor looks up each view by id in the source
 * view and assigns it to the target. It also keeps the four clickable views in its own fields.
 * unbind later nulls the target's fields and removes those listeners. Construction must come
 * before unbind, and unbind may run only once.
 */
package cn.sollator.com.app.sendgift;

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
import cn.sollator.com.kit.widgets.CommIndicator;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.RRLoadView;

public class SendGiftFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind uses that null to detect the repeat call.
   */
  private SendGiftFragment target;

  /**
   * Kept only so unbind can remove the gold row's click listener; the next three view fields do
   * the same for their views.
   */
  private View goldView;

  private View giftNumberView;

  private View sendNumberView;

  private View sendSingleView;

  @UiThread
  public SendGiftFragment_ViewBinding(final SendGiftFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time if the layout lacks the id or the view is not of the
    // requested class, so a layout change fails at once rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    target.commIndicator = Utils.findRequiredViewAsType(source, R.id.comm_indicator, "field 'commIndicator'", CommIndicator.class);
    target.tvMyGold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tvMyGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gold, "field 'llGold' and method 'onViewClicked'");
    target.llGold = Utils.castView(view, R.id.ll_gold, "field 'llGold'", LinearLayout.class);
    goldView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this one method, which must tell them apart by the view
        // passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gift_number, "field 'llGiftNumber' and method 'onViewClicked'");
    target.llGiftNumber = Utils.castView(view, R.id.ll_gift_number, "field 'llGiftNumber'", LinearLayout.class);
    giftNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_send_number, "field 'tvGiftSendNumber' and method 'onViewClicked'");
    target.tvGiftSendNumber = Utils.castView(view, R.id.tv_gift_send_number, "field 'tvGiftSendNumber'", Button.class);
    sendNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGiftNumberContent = Utils.findRequiredViewAsType(source, R.id.ll_gift_number_content, "field 'llGiftNumberContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_send_single, "field 'tvGiftSendSingle' and method 'onViewClicked'");
    target.tvGiftSendSingle = Utils.castView(view, R.id.tv_gift_send_single, "field 'tvGiftSendSingle'", Button.class);
    sendSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.ivImageLoading = Utils.findRequiredViewAsType(source, R.id.iv_image_loading, "field 'ivImageLoading'", RRLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commIndicator = null;
    target.tvMyGold = null;
    target.llGold = null;
    target.tvNumber = null;
    target.ivArrow = null;
    target.llGiftNumber = null;
    target.tvGiftSendNumber = null;
    target.llGiftNumberContent = null;
    target.tvGiftSendSingle = null;
    target.llContent = null;
    target.ivImageLoading = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which they
    // captured through the final target parameter.
    goldView.setOnClickListener(null);
    goldView = null;
    giftNumberView.setOnClickListener(null);
    giftNumberView = null;
    sendNumberView.setOnClickListener(null);
    sendNumberView = null;
    sendSingleView.setOnClickListener(null);
    sendSingleView = null;
  }
}
