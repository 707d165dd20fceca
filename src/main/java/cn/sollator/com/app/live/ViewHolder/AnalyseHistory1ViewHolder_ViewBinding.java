/*
 * Connects AnalyseHistory1ViewHolder's view fields to an item layout and wires the two filter
 * labels to its click methods, then undoes both in unbind. The constructor resolves every id under
 * source. The filter label views are also kept in fields of this class, so unbind can still remove
 * their listeners after clearing the holder's fields.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ThreeProgressView;

public class AnalyseHistory1ViewHolder_ViewBinding implements Unbinder {
  private AnalyseHistory1ViewHolder target;

  /**
   * Kept apart from target's fields because unbind nulls those before it detaches the listeners.
   */
  private View fliter1View;
  private View fliter2View;

  @UiThread
  public AnalyseHistory1ViewHolder_ViewBinding(final AnalyseHistory1ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if its id is missing from source or its
    // view has another type.
    target.teamLogo_IM = Utils.findRequiredViewAsType(source, R.id.teamLogo_IM, "field 'teamLogo_IM'", ImageView.class);
    target.teamName_TV = Utils.findRequiredViewAsType(source, R.id.teamName_TV, "field 'teamName_TV'", TextView.class);
    target.checkBox1_LL = Utils.findRequiredViewAsType(source, R.id.checkBox1_LL, "field 'checkBox1_LL'", LinearLayout.class);
    target.checkBox2_LL = Utils.findRequiredViewAsType(source, R.id.checkBox2_LL, "field 'checkBox2_LL'", LinearLayout.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'checkBox1'", CheckBox.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    // findRequiredView fails when the id is missing, and castView then fails when the view is not
    // a TextView, so the layout must provide both labels.
    view = Utils.findRequiredView(source, R.id.fliter1_TV, "field 'fliter1_TV' and method 'fliter1Clicked'");
    target.fliter1_TV = Utils.castView(view, R.id.fliter1_TV, "field 'fliter1_TV'", TextView.class);
    fliter1View = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a rapid double
    // tap calls fliter1Clicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fliter1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fliter2_TV, "field 'fliter2_TV' and method 'fliter2Clicked'");
    target.fliter2_TV = Utils.castView(view, R.id.fliter2_TV, "field 'fliter2_TV'", TextView.class);
    fliter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fliter2Clicked();
      }
    });
    target.threeProgressView = Utils.findRequiredViewAsType(source, R.id.threeProgressView, "field 'threeProgressView'", ThreeProgressView.class);
    target.totalRecord_TV = Utils.findRequiredViewAsType(source, R.id.totalRecord_TV, "field 'totalRecord_TV'", TextView.class);
    target.team_View = Utils.findRequiredViewAsType(source, R.id.team_View, "field 'team_View'", LinearLayout.class);
    target.title_LL = Utils.findRequiredViewAsType(source, R.id.title_LL, "field 'title_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseHistory1ViewHolder target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogo_IM = null;
    target.teamName_TV = null;
    target.checkBox1_LL = null;
    target.checkBox2_LL = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.fliter1_TV = null;
    target.fliter2_TV = null;
    target.threeProgressView = null;
    target.totalRecord_TV = null;
    target.team_View = null;
    target.title_LL = null;

    // Removing the listeners stops the anonymous click classes from keeping the holder reachable
    // through these views after unbinding.
    fliter1View.setOnClickListener(null);
    fliter1View = null;
    fliter2View.setOnClickListener(null);
    fliter2View = null;
  }
}
