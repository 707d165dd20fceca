/*
 * Title bar with a back button, a centred title, an optional function button on the right and a
 * divider line. afterViews looks up the child views in the view it is given and wires the back
 * button, so it must run before any init overload or setLeftBack, which use those fields. Each
 * init overload fills in defaults and delegates to the six-argument init, which sets the texts,
 * the visibility of both buttons and the back arrow.
 */
package cn.sollator.com.kit.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

public class CommTitle extends ViewBase {

  private TextView tvTitle;
  private TextView tvFunction;
  private TextView tvBack;
  private View viewLine;

  public void setOnBackListener(OnBackListener onBackListener) {
    this.onBackListener = onBackListener;
  }

  /**
   * When set, it replaces the default back action of finishing the activity.
   */
  protected OnBackListener onBackListener;

  public CommTitle(Context context) {
    super(context);
  }

  public CommTitle(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CommTitle(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Kept from afterViews so that setMyBackground can change the bar's root background later.
   */
  private View view;

  @Override
  public void afterViews(View v) {
    this.view = v;
    tvBack = v.findViewById(R.id.tv_back);
    tvTitle = v.findViewById(R.id.tv_title);
    tvFunction = v.findViewById(R.id.tv_function);
    viewLine = v.findViewById(R.id.view_line);

    // Without a listener, the back button closes the hosting activity.
    tvBack.setOnClickListener(v1 -> {
      if (onBackListener != null) {
        onBackListener.back();
      } else {
        Context context = getContext();
        if (context != null && context instanceof Activity) {
          ((Activity) context).finish();
        }
      }
    });
  }

  /**
   * Shows the back button with no text and no function button.
   */
  public void init(String title) {
    init(title, true);
  }

  public void init(String title, String back) {
    init(title, true, back, "", 0, null);
  }

  public void init(String title, boolean back) {
    init(title, back, "", "", 0, null);
  }

  public void init(String title, String back, String function, @DrawableRes int right,
      OnClickListener l) {
    init(title, true, back, function, right, l);
  }

  /**
   * The back button shows the close text next to the default arrow. Its visibility depends only on
   * back, so close text is set even when the button is hidden.
   */
  public void init(String title, boolean back, String close, String function, @DrawableRes int right,
      OnClickListener l) {
    tvTitle.setText(CommonUtils.StringNotNull(title) ? title : "");
    tvBack.setText(CommonUtils.StringNotNull(close) ? close : "");
    tvBack.setVisibility(back ? VISIBLE : GONE);
    // The function button shows only if there is a listener and either text or an icon: with a
    // listener, function "" and right 0, it stays GONE.
    tvFunction.setVisibility(
        l != null && (CommonUtils.StringNotNull(function) || right > 0) ? VISIBLE : GONE);
    tvFunction.setText(CommonUtils.StringNotNull(function) ? function : "");
    // A right value of 0 or below is taken as no icon, so no drawable is set.
    if (right > 0) {
      UIUtils.setRightDrawable(getContext(), tvFunction, right);
    }
    // Every init resets the back icon to the black arrow, so a custom icon must be set with
    // setLeftBack after init.
    setLeftBack(R.drawable.arrow_left_black);
    if (l != null && tvFunction.getVisibility() == VISIBLE) {
      tvFunction.setOnClickListener(l);
    }
  }

  @Override public int getViewId() {
    return R.layout.view_title;
  }

  public TextView getTvTitle() {
    return tvTitle;
  }

  public TextView getTvFunction() {
    return tvFunction;
  }

  public TextView getTvBack() {
    return tvBack;
  }

  public void setViewLine(boolean b) {
    // The null check lets this run safely before afterViews has found the line view.
    if (viewLine != null) {
      viewLine.setVisibility(b ? VISIBLE : GONE);
    }
  }

  public void setLeftBack(@DrawableRes int drawableId) {
    UIUtils.setLeftDrawable(getContext(), tvBack, drawableId);
    // The gap between the back icon and its text is always 10dp.
    tvBack.setCompoundDrawablePadding(UIUtils.dip2px(10.0F));
  }

  public void setMyBackground(Drawable drawable){
    // Does nothing before afterViews has stored the root view, or when the drawable is null.
    if (view != null && drawable != null){
      view.setBackground(drawable);
    }
  }

  public interface OnBackListener {
    void back();
  }
}
