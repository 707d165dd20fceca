/*
 * Frame layout used as an input panel for InputAwareLayout: show sets its height and reveals it
 * with its first child, hide removes it from layout, and isShowing reports its own visibility.
 */
package cn.sollator.com.kit.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KeyboardHeightFrameLayout extends FrameLayout implements InputAwareLayout.InputView {

  public KeyboardHeightFrameLayout(@NonNull Context context) {
    super(context);
  }

  public KeyboardHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public KeyboardHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(21)
  public KeyboardHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void show(int height, boolean immediate) {
    // Only the layout params are changed, and at least one child must exist because getChildAt(0)
    // is dereferenced; the immediate flag has no effect here.
    getLayoutParams().height = height;
    getChildAt(0).setVisibility(View.VISIBLE);
    setVisibility(View.VISIBLE);
  }

  @Override
  public void hide(boolean immediate) {
    // The child's visibility and the stored height stay as they were.
    setVisibility(View.GONE);
  }

  @Override
  public boolean isShowing() {
    return getVisibility() == View.VISIBLE;
  }
}
