/*
 * Wires the activity's views to its fields and click handlers. The constructor finds each required
 * view by id in the source view, stores the typed view in the activity's field, and attaches a
 * debouncing click listener that forwards to the matching activity method. The clickable views are
 * also kept here so that unbind can detach their listeners and clear the activity's fields.
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class LiveProgrammeSettingActivity_ViewBinding implements Unbinder {
  private LiveProgrammeSettingActivity target;

  private View selectTime1View;

  private View selectTime2View;

  private View tvAffirmView;

  @UiThread
  public LiveProgrammeSettingActivity_ViewBinding(LiveProgrammeSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveProgrammeSettingActivity_ViewBinding(final LiveProgrammeSettingActivity target,
      View source) {
    this.target = target;

    target.programmeName_TV = Utils.findRequiredViewAsType(source, R.id.programmeName_TV, "field 'programmeName_TV'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectTime_1_TV, "field 'selectTime_1_TV' and method 'selectTime_1_TV'");
    target.selectTime_1_TV = Utils.castView(view, R.id.selectTime_1_TV, "field 'selectTime_1_TV'", TextView.class);
    selectTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime_1_TV();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectTime_2_TV, "field 'selectTime_2_TV' and method 'selectTime_2_TV'");
    target.selectTime_2_TV = Utils.castView(view, R.id.selectTime_2_TV, "field 'selectTime_2_TV'", TextView.class);
    selectTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime_2_TV();
      }
    });
    // The confirm button forwards the clicked view, and onViewClicked switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", Button.class);
    tvAffirmView = view;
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
    LiveProgrammeSettingActivity target = this.target;
    // A second unbind call fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programmeName_TV = null;
    target.selectTime_1_TV = null;
    target.selectTime_2_TV = null;
    target.tvAffirm = null;

    // Listeners are removed so the views no longer hold references to the activity.
    selectTime1View.setOnClickListener(null);
    selectTime1View = null;
    selectTime2View.setOnClickListener(null);
    selectTime2View = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
