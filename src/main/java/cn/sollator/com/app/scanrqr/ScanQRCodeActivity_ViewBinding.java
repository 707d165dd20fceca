/*
 * Binds the scan screen's views into ScanQRCodeActivity's fields and routes clicks on three
 * buttons to its onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * required view by id in a source view, casts it to the field's type and assigns it. The three
 * clickable views are kept in this object's fields so unbind can detach their listeners. Construct
 * once after the activity's layout is set, and unbind once; a second unbind throws.
 */
package cn.sollator.com.app.scanrqr;

import android.view.View;
import android.widget.FrameLayout;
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
import cn.sollator.com.kit.widgets.RRLoadView;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  private View ivBackView;

  private View ivMyQrcodeView;

  private View ivOpenGalleryView;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    // Uses the window's decor view as the search root, so this form only works after the activity
    // has set its content view; a required id that is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    this.target = target;

    target.ivScanLine = Utils.findRequiredViewAsType(source, R.id.iv_scan_line, "field 'ivScanLine'", ImageView.class);
    View view;
    // iv_back is both a field and a click target, so it is looked up once as a plain View, kept
    // for unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three buttons call the same onViewClicked with the clicked view, so that method must
    // tell them apart by view id; the debouncing listener drops a click that arrives while another
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLineContent = Utils.findRequiredViewAsType(source, R.id.fl_line_content, "field 'flLineContent'", FrameLayout.class);
    target.ivImageLoading = Utils.findRequiredViewAsType(source, R.id.iv_image_loading, "field 'ivImageLoading'", RRLoadView.class);
    target.ivErrorImage = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'ivErrorImage'", ImageView.class);
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
    target.llErrorContent = Utils.findRequiredViewAsType(source, R.id.ll_error_content, "field 'llErrorContent'", LinearLayout.class);
    target.flFinderView = Utils.findRequiredViewAsType(source, R.id.fl_finder_view, "field 'flFinderView'", FrameLayout.class);
    target.rlFunContent = Utils.findRequiredViewAsType(source, R.id.rl_fun_content, "field 'rlFunContent'", RelativeLayout.class);
    // iv_my_qrcode has no field on the activity; only this binding holds it, which it needs so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_my_qrcode, "method 'onViewClicked'");
    ivMyQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_gallery, "method 'onViewClicked'");
    ivOpenGalleryView = view;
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
    ScanQRCodeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScanLine = null;
    target.ivBack = null;
    target.flLineContent = null;
    target.ivImageLoading = null;
    target.ivErrorImage = null;
    target.tvErrorText = null;
    target.llErrorContent = null;
    target.flFinderView = null;
    target.rlFunContent = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping the activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMyQrcodeView.setOnClickListener(null);
    ivMyQrcodeView = null;
    ivOpenGalleryView.setOnClickListener(null);
    ivOpenGalleryView = null;
  }
}
