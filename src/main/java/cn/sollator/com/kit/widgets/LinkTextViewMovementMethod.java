/*
 * Movement method that sends taps on clickable spans to a LinkClickListener first. On DOWN and UP
 * it maps the touch point to a character offset and looks up spans there; a short tap gives the
 * listener the URL, falling back to the span's onClick, a long press on a span is consumed with no
 * click, and touches off links go to Touch for scrolling.
 */
package cn.sollator.com.kit.widgets;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class LinkTextViewMovementMethod extends LinkMovementMethod {
  private long mLastActionDownTime;
  private LinkClickListener mListener;

  public LinkTextViewMovementMethod(LinkClickListener listener) {
    mListener = listener;
  }

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    int action = event.getAction();

    if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN) {
      int x = (int) event.getX();
      int y = (int) event.getY();

      // Removing padding and adding scroll puts the point in the layout's own coordinates before
      // the line and offset lookup.
      x -= widget.getTotalPaddingLeft();
      y -= widget.getTotalPaddingTop();

      x += widget.getScrollX();
      y += widget.getScrollY();

      Layout layout = widget.getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, x);

      ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

      if (link.length != 0) {
        if (action == MotionEvent.ACTION_UP) {
            long elapsedTime = System.currentTimeMillis() - mLastActionDownTime;
            // A press held past the long-press timeout is consumed without a click.
            if (elapsedTime > ViewConfiguration.getLongPressTimeout()) {
                return true;
            }
            // url stays null for spans that are not URLSpans; the listener still sees the tap and
            // can return true to stop onClick.
            String url = null;
            if (link[0] instanceof URLSpan) {
                URLSpan urlSpan = (URLSpan) link[0];
                url = urlSpan.getURL();
            }

            if (mListener == null || !mListener.onLinkClick(url)) {
                link[0].onClick(widget);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            mLastActionDownTime = System.currentTimeMillis();
        }
        return true;
      }

    } else {
      return Touch.onTouchEvent(widget, buffer, event);
    }

    // Touches outside any span still scroll through Touch, but returning false leaves the event
    // unconsumed.
    Touch.onTouchEvent(widget, buffer, event);
    return false;
  }
}
