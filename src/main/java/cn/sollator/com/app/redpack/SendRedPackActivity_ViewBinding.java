/*
 * Binds SendRedPackActivity's form views to its fields through ButterKnife. It wires two click
 * targets, the send button and the status text, to the activity's onViewClicked(View). Lookups run
 * against the given source view, or against the window's decor view in the one-argument form. Both
 * clicks reach the same handler with the clicked view, so the activity tells them apart by view
 * id. unbind nulls every bound field, detaches both listeners and rejects a second call.
 */
package cn.sollator.com.app.redpack;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class SendRedPackActivity_ViewBinding implements Unbinder {
  private SendRedPackActivity target;

  /**
   * Kept so unbind can detach this view's listener after the target field tvRedStatus has been
   * cleared.
   */
  private View view_tv_red_status;
  /**
   * Same purpose as the field above, for the send button.
   */
  private View view_tv_send_red;

  @UiThread
  public SendRedPackActivity_ViewBinding(SendRedPackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedPackActivity_ViewBinding(final SendRedPackActivity target, View source) {
    // Stored before any lookup; it stays non-null until unbind, which uses it to detect a repeat
    // call.
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or has the wrong type, with the field
    // name in the message.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    target.tvCurrentMoney = Utils.findRequiredViewAsType(source, R.id.tv_current_money, "field 'tvCurrentMoney'", TextView.class);
    target.etMoneyNumber = Utils.findRequiredViewAsType(source, R.id.et_money_number, "field 'etMoneyNumber'", EditText.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'tvNumTitle'", TextView.class);
    target.etRedNumber = Utils.findRequiredViewAsType(source, R.id.et_red_number, "field 'etRedNumber'", EditText.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_num_unit, "field 'tvNumUnit'", TextView.class);
    target.llRedNumber = Utils.findRequiredViewAsType(source, R.id.ll_red_number, "field 'llRedNumber'", LinearLayout.class);
    target.etWishContent = Utils.findRequiredViewAsType(source, R.id.et_wish_content, "field 'etWishContent'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The local variable view is reused for both click targets; each value is copied into its own
    // field before it is overwritten.
    view = Utils.findRequiredView(source, R.id.tv_send_red, "field 'tvSendRed' and method 'onViewClicked'");
    target.tvSendRed = Utils.castView(view, R.id.tv_send_red, "field 'tvSendRed'", Button.class);
    view_tv_send_red = view;
    // The clicked view is passed through, so one handler serves both the send button and the
    // status text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPingIcon = Utils.findRequiredViewAsType(source, R.id.iv_ping_icon, "field 'ivPingIcon'", ImageView.class);
    target.tvRedTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_title, "field 'tvRedTitle'", TextView.class);
    // The status text is clickable too and shares the handler with the send button.
    view = Utils.findRequiredView(source, R.id.tv_red_status, "field 'tvRedStatus' and method 'onViewClicked'");
    target.tvRedStatus = Utils.castView(view, R.id.tv_red_status, "field 'tvRedStatus'", TextView.class);
    view_tv_red_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.redPackStatus_LL = Utils.findRequiredViewAsType(source, R.id.redPackStatus_LL, "field 'redPackStatus_LL'", LinearLayout.class);
    target.moneyNumber_TV = Utils.findRequiredViewAsType(source, R.id.moneyNumber_TV, "field 'moneyNumber_TV'", TextView.class);
    target.redNumber_TV = Utils.findRequiredViewAsType(source, R.id.redNumber_TV, "field 'redNumber_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPackActivity target = this.target;
    // A second unbind throws rather than nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.tvCurrentMoney = null;
    target.etMoneyNumber = null;
    target.tvMoneyUnit = null;
    target.tvNumTitle = null;
    target.etRedNumber = null;
    target.tvNumUnit = null;
    target.llRedNumber = null;
    target.etWishContent = null;
    target.tvTips = null;
    target.tvSendRed = null;
    target.ivPingIcon = null;
    target.tvRedTitle = null;
    target.tvRedStatus = null;
    target.tvGroupNumber = null;
    target.tvMoneyType = null;
    target.redPackStatus_LL = null;
    target.moneyNumber_TV = null;
    target.redNumber_TV = null;

    // Listeners are removed through the saved references because the target's own fields were
    // already set to null above.
    view_tv_red_status.setOnClickListener(null);
    view_tv_red_status = null;

    view_tv_send_red.setOnClickListener(null);
    view_tv_send_red = null;
  }
}
