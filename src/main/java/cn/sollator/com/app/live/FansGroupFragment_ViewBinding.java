/*
 * Connects FansGroupFragment to its inflated layout: the constructor looks up each view id in the
 * source view and stores it in the matching fragment field. Click listeners are attached to the
 * entry-gift row and both explain icons. Those listeners extend DebouncingOnClickListener, so a
 * click arriving right after another is dropped. A missing or mistyped view makes the lookup
 * throw, so the layout and the fields must stay in step. unbind reverses everything, nulling the
 * fields and removing the listeners.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;

public class FansGroupFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as used
   * up.
   */
  private FansGroupFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View sendRequireGiftView;

  private View explainView;

  private View explain2View;

  @UiThread
  public FansGroupFragment_ViewBinding(final FansGroupFragment target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.noClub_RL = Utils.findRequiredViewAsType(source, R.id.noClub_RL, "field 'noClub_RL'", RelativeLayout.class);
    target.notJoin_LL = Utils.findRequiredViewAsType(source, R.id.notJoin_LL, "field 'notJoin_LL'", LinearLayout.class);
    target.portrait_IV = Utils.findRequiredViewAsType(source, R.id.portrait_IV, "field 'portrait_IV'", ImageView.class);
    target.anchorName_TV = Utils.findRequiredViewAsType(source, R.id.anchorName_TV, "field 'anchorName_TV'", TextView.class);
    target.requireGift_IM = Utils.findRequiredViewAsType(source, R.id.requireGift_IM, "field 'requireGift_IM'", ImageView.class);
    target.requireGiftNum_TV = Utils.findRequiredViewAsType(source, R.id.requireGiftNum_TV, "field 'requireGiftNum_TV'", TextView.class);
    target.badge_IM = Utils.findRequiredViewAsType(source, R.id.badge_IM, "field 'badge_IM'", ImageView.class);
    target.isJoin_LL = Utils.findRequiredViewAsType(source, R.id.isJoin_LL, "field 'isJoin_LL'", LinearLayout.class);
    target.portrait2_IV = Utils.findRequiredViewAsType(source, R.id.portrait2_IV, "field 'portrait2_IV'", ImageView.class);
    target.anchorName2_TV = Utils.findRequiredViewAsType(source, R.id.anchorName2_TV, "field 'anchorName2_TV'", TextView.class);
    target.badge2_IM = Utils.findRequiredViewAsType(source, R.id.badge2_IM, "field 'badge2_IM'", ImageView.class);
    target.badge3_IM = Utils.findRequiredViewAsType(source, R.id.badge3_IM, "field 'badge3_IM'", ImageView.class);
    // The two progress views are stored as plain View, so they use the uncast lookup.
    target.expProgress_V = Utils.findRequiredView(source, R.id.expProgress_V, "field 'expProgress_V'");
    target.expProgressAll_V = Utils.findRequiredView(source, R.id.expProgressAll_V, "field 'expProgressAll_V'");
    target.expProgress_TV = Utils.findRequiredViewAsType(source, R.id.expProgress_TV, "field 'expProgress_TV'", TextView.class);
    target.intimacyStatus_IM = Utils.findRequiredViewAsType(source, R.id.intimacyStatus_IM, "field 'intimacyStatus_IM'", ImageView.class);
    target.intimacyValue_TV = Utils.findRequiredViewAsType(source, R.id.intimacyValue_TV, "field 'intimacyValue_TV'", TextView.class);
    target.myRank_TV = Utils.findRequiredViewAsType(source, R.id.myRank_TV, "field 'myRank_TV'", TextView.class);
    target.dayGift_1_IM = Utils.findRequiredViewAsType(source, R.id.dayGift_1_IM, "field 'dayGift_1_IM'", ImageView.class);
    target.dayGift_2_IM = Utils.findRequiredViewAsType(source, R.id.dayGift_2_IM, "field 'dayGift_2_IM'", ImageView.class);
    target.dayGift_3_IM = Utils.findRequiredViewAsType(source, R.id.dayGift_3_IM, "field 'dayGift_3_IM'", ImageView.class);
    target.dayGift_4_IM = Utils.findRequiredViewAsType(source, R.id.dayGift_4_IM, "field 'dayGift_4_IM'", ImageView.class);
    target.dayGift_5_IM = Utils.findRequiredViewAsType(source, R.id.dayGift_5_IM, "field 'dayGift_5_IM'", ImageView.class);
    target.giftNum_1_TV = Utils.findRequiredViewAsType(source, R.id.giftNum_1_TV, "field 'giftNum_1_TV'", TextView.class);
    target.giftNum_2_TV = Utils.findRequiredViewAsType(source, R.id.giftNum_2_TV, "field 'giftNum_2_TV'", TextView.class);
    target.giftNum_3_TV = Utils.findRequiredViewAsType(source, R.id.giftNum_3_TV, "field 'giftNum_3_TV'", TextView.class);
    target.giftNum_4_TV = Utils.findRequiredViewAsType(source, R.id.giftNum_4_TV, "field 'giftNum_4_TV'", TextView.class);
    target.giftNum_5_TV = Utils.findRequiredViewAsType(source, R.id.giftNum_5_TV, "field 'giftNum_5_TV'", TextView.class);
    target.unlockDanmu_TV = Utils.findRequiredViewAsType(source, R.id.unlockDanmu_TV, "field 'unlockDanmu_TV'", TextView.class);
    // One lookup serves both the field and the click method, and castView then checks that the
    // view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.sendRequireGift_RL, "field 'sendRequireGift_RL' and method 'sendRequireGift_RL'");
    target.sendRequireGift_RL = Utils.castView(view, R.id.sendRequireGift_RL, "field 'sendRequireGift_RL'", RelativeLayout.class);
    sendRequireGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRequireGift_RL();
      }
    });
    // The two explain icons have no fields; both forward to the same explain_IV handler.
    view = Utils.findRequiredView(source, R.id.explain_IV, "method 'explain_IV'");
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explain_IV();
      }
    });
    view = Utils.findRequiredView(source, R.id.explain2_IV, "method 'explain_IV'");
    explain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explain_IV();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment no longer holds views after its view is destroyed; later
    // code touching them must check for null.
    target.loadingLayout = null;
    target.noClub_RL = null;
    target.notJoin_LL = null;
    target.portrait_IV = null;
    target.anchorName_TV = null;
    target.requireGift_IM = null;
    target.requireGiftNum_TV = null;
    target.badge_IM = null;
    target.isJoin_LL = null;
    target.portrait2_IV = null;
    target.anchorName2_TV = null;
    target.badge2_IM = null;
    target.badge3_IM = null;
    target.expProgress_V = null;
    target.expProgressAll_V = null;
    target.expProgress_TV = null;
    target.intimacyStatus_IM = null;
    target.intimacyValue_TV = null;
    target.myRank_TV = null;
    target.dayGift_1_IM = null;
    target.dayGift_2_IM = null;
    target.dayGift_3_IM = null;
    target.dayGift_4_IM = null;
    target.dayGift_5_IM = null;
    target.giftNum_1_TV = null;
    target.giftNum_2_TV = null;
    target.giftNum_3_TV = null;
    target.giftNum_4_TV = null;
    target.giftNum_5_TV = null;
    target.unlockDanmu_TV = null;
    target.sendRequireGift_RL = null;

    // Removing the listeners keeps the views from calling back into the fragment after unbinding.
    sendRequireGiftView.setOnClickListener(null);
    sendRequireGiftView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    explain2View.setOnClickListener(null);
    explain2View = null;
  }
}
