/*
 * Binds each view field of AnchorInfoFragment to its view under the given root and wires four of
 * them, the portrait, follow button, save-image text and join-group row, to the fragment's click
 * methods through debouncing listeners. Those four views are kept here so unbind can remove their
 * listeners after clearing the fragment's fields.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.ImageButton;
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

public class AnchorInfoFragment_ViewBinding implements Unbinder {
  private AnchorInfoFragment target;

  /**
   * Held only so unbind can detach the click listener; the other three click views are kept for
   * the same reason.
   */
  private View portraitClick;
  private View becomeFanClick;
  private View saveImageClick;
  private View joinGroupClick;

  @UiThread
  public AnchorInfoFragment_ViewBinding(final AnchorInfoFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up with findRequiredView and then cast with castView because it serves
    // both a field and a click handler; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.portrait, "field 'portrait' and method 'portrait'");
    target.portrait = Utils.castView(view, R.id.portrait, "field 'portrait'", ImageView.class);
    portraitClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a quick double tap calls portrait() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portrait();
      }
    });
    target.AnchorName_TV = Utils.findRequiredViewAsType(source, R.id.AnchorName_TV, "field 'AnchorName_TV'", TextView.class);
    target.roomId_TV = Utils.findRequiredViewAsType(source, R.id.roomId_TV, "field 'roomId_TV'", TextView.class);
    target.fansNum_TV = Utils.findRequiredViewAsType(source, R.id.fansNum_TV, "field 'fansNum_TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.becomeFan_IB, "field 'becomeFan_IB' and method 'becomeFan_IB'");
    target.becomeFan_IB = Utils.castView(view, R.id.becomeFan_IB, "field 'becomeFan_IB'", ImageButton.class);
    becomeFanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.becomeFan_IB();
      }
    });
    target.notice_LL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'notice_LL'", LinearLayout.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.qrCode_LL = Utils.findRequiredViewAsType(source, R.id.qrCode_LL, "field 'qrCode_LL'", LinearLayout.class);
    target.groupName_TV = Utils.findRequiredViewAsType(source, R.id.groupName_TV, "field 'groupName_TV'", TextView.class);
    target.qrCode_IM = Utils.findRequiredViewAsType(source, R.id.qrCode_IM, "field 'qrCode_IM'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.saveImage_TV, "field 'saveImage_TV' and method 'saveImage_TV'");
    target.saveImage_TV = Utils.castView(view, R.id.saveImage_TV, "field 'saveImage_TV'", TextView.class);
    saveImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImage_TV();
      }
    });
    view = Utils.findRequiredView(source, R.id.joinGroup_RL, "field 'joinGroup_RL' and method 'joinGroup_RL'");
    target.joinGroup_RL = Utils.castView(view, R.id.joinGroup_RL, "field 'joinGroup_RL'", RelativeLayout.class);
    joinGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinGroup_RL();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorInfoFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its code must check for null, as
    // initViewData does for loadingLayout.
    target.portrait = null;
    target.AnchorName_TV = null;
    target.roomId_TV = null;
    target.fansNum_TV = null;
    target.becomeFan_IB = null;
    target.notice_LL = null;
    target.contentTextView = null;
    target.loadingLayout = null;
    target.qrCode_LL = null;
    target.groupName_TV = null;
    target.qrCode_IM = null;
    target.saveImage_TV = null;
    target.joinGroup_RL = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // click classes, which capture target.
    portraitClick.setOnClickListener(null);
    portraitClick = null;
    becomeFanClick.setOnClickListener(null);
    becomeFanClick = null;
    saveImageClick.setOnClickListener(null);
    saveImageClick = null;
    joinGroupClick.setOnClickListener(null);
    joinGroupClick = null;
  }
}
