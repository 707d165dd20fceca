/*
 * ButterKnife view binding for AnalyseTeamRecordItemViewHolder. The constructor looks up each view
 * by id in the given root and assigns it to the holder's package-private field, checking its type.
 * unbind later clears every one of those fields. Each binding instance can be unbound once, and
 * the holder must not bind data after unbind because its view fields are then null.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.TeamItemDataView;

/**
 * ButterKnife.bind on the holder reaches this class by the holder's name plus the _ViewBinding
 * suffix, so the class name and package must stay in step with the holder.
 */
public class AnalyseTeamRecordItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to detect a second call.
   */
  private AnalyseTeamRecordItemViewHolder target;

  /**
   * Each lookup fails with an exception whose text includes the quoted field description if the id
   * is absent from source or the view has the wrong type, so the layout must contain every id
   * listed here.
   */
  @UiThread
  public AnalyseTeamRecordItemViewHolder_ViewBinding(AnalyseTeamRecordItemViewHolder target,
      View source) {
    this.target = target;

    target.item_1_LL = Utils.findRequiredViewAsType(source, R.id.item_1_LL, "field 'item_1_LL'", LinearLayout.class);
    target.team1_IM = Utils.findRequiredViewAsType(source, R.id.team1_IM, "field 'team1_IM'", ImageView.class);
    target.team2_IM = Utils.findRequiredViewAsType(source, R.id.team2_IM, "field 'team2_IM'", ImageView.class);
    target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'", TextView.class);
    target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'", TextView.class);
    target.record1_TV = Utils.findRequiredViewAsType(source, R.id.record1_TV, "field 'record1_TV'", TextView.class);
    target.record2_TV = Utils.findRequiredViewAsType(source, R.id.record2_TV, "field 'record2_TV'", TextView.class);
    target.record11_TV = Utils.findRequiredViewAsType(source, R.id.record11_TV, "field 'record11_TV'", TextView.class);
    target.record12_TV = Utils.findRequiredViewAsType(source, R.id.record12_TV, "field 'record12_TV'", TextView.class);
    target.record13_TV = Utils.findRequiredViewAsType(source, R.id.record13_TV, "field 'record13_TV'", TextView.class);
    target.record14_TV = Utils.findRequiredViewAsType(source, R.id.record14_TV, "field 'record14_TV'", TextView.class);
    target.record15_TV = Utils.findRequiredViewAsType(source, R.id.record15_TV, "field 'record15_TV'", TextView.class);
    target.record16_TV = Utils.findRequiredViewAsType(source, R.id.record16_TV, "field 'record16_TV'", TextView.class);
    target.record21_TV = Utils.findRequiredViewAsType(source, R.id.record21_TV, "field 'record21_TV'", TextView.class);
    target.record22_TV = Utils.findRequiredViewAsType(source, R.id.record22_TV, "field 'record22_TV'", TextView.class);
    target.record23_TV = Utils.findRequiredViewAsType(source, R.id.record23_TV, "field 'record23_TV'", TextView.class);
    target.record24_TV = Utils.findRequiredViewAsType(source, R.id.record24_TV, "field 'record24_TV'", TextView.class);
    target.record25_TV = Utils.findRequiredViewAsType(source, R.id.record25_TV, "field 'record25_TV'", TextView.class);
    target.record26_TV = Utils.findRequiredViewAsType(source, R.id.record26_TV, "field 'record26_TV'", TextView.class);
    target.item_2_LL = Utils.findRequiredViewAsType(source, R.id.item_2_LL, "field 'item_2_LL'", LinearLayout.class);
    target.teamLogo1_IM = Utils.findRequiredViewAsType(source, R.id.teamLogo1_IM, "field 'teamLogo1_IM'", ImageView.class);
    target.teamLogo2_IM = Utils.findRequiredViewAsType(source, R.id.teamLogo2_IM, "field 'teamLogo2_IM'", ImageView.class);
    target.teamName1_TV = Utils.findRequiredViewAsType(source, R.id.teamName1_TV, "field 'teamName1_TV'", TextView.class);
    target.teamName2_TV = Utils.findRequiredViewAsType(source, R.id.teamName2_TV, "field 'teamName2_TV'", TextView.class);
    target.itemData_1 = Utils.findRequiredViewAsType(source, R.id.itemData_1, "field 'itemData_1'", TeamItemDataView.class);
    target.itemData_2 = Utils.findRequiredViewAsType(source, R.id.itemData_2, "field 'itemData_2'", TeamItemDataView.class);
    target.itemData_3 = Utils.findRequiredViewAsType(source, R.id.itemData_3, "field 'itemData_3'", TeamItemDataView.class);
    target.itemData_4 = Utils.findRequiredViewAsType(source, R.id.itemData_4, "field 'itemData_4'", TeamItemDataView.class);
    target.itemData_5 = Utils.findRequiredViewAsType(source, R.id.itemData_5, "field 'itemData_5'", TeamItemDataView.class);
    target.shoot1_TV = Utils.findRequiredViewAsType(source, R.id.shoot1_TV, "field 'shoot1_TV'", TextView.class);
    target.shoot2_TV = Utils.findRequiredViewAsType(source, R.id.shoot2_TV, "field 'shoot2_TV'", TextView.class);
    target.threeRate1_TV = Utils.findRequiredViewAsType(source, R.id.threeRate1_TV, "field 'threeRate1_TV'", TextView.class);
    target.threeRate2_TV = Utils.findRequiredViewAsType(source, R.id.threeRate2_TV, "field 'threeRate2_TV'", TextView.class);
    target.penaltyRate1_TV = Utils.findRequiredViewAsType(source, R.id.penaltyRate1_TV, "field 'penaltyRate1_TV'", TextView.class);
    target.penaltyRate2_TV = Utils.findRequiredViewAsType(source, R.id.penaltyRate2_TV, "field 'penaltyRate2_TV'", TextView.class);
    // Plain findRequiredView is enough here because line1_V is declared as a View, so no type
    // check is needed.
    target.line1_V = Utils.findRequiredView(source, R.id.line1_V, "field 'line1_V'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // second call takes the null branch and throws IllegalStateException.
    AnalyseTeamRecordItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any onBind on the same holder would hit NullPointerException, so
    // unbind must come only after the holder stops showing data.
    target.item_1_LL = null;
    target.team1_IM = null;
    target.team2_IM = null;
    target.team1_TV = null;
    target.team2_TV = null;
    target.record1_TV = null;
    target.record2_TV = null;
    target.record11_TV = null;
    target.record12_TV = null;
    target.record13_TV = null;
    target.record14_TV = null;
    target.record15_TV = null;
    target.record16_TV = null;
    target.record21_TV = null;
    target.record22_TV = null;
    target.record23_TV = null;
    target.record24_TV = null;
    target.record25_TV = null;
    target.record26_TV = null;
    target.item_2_LL = null;
    target.teamLogo1_IM = null;
    target.teamLogo2_IM = null;
    target.teamName1_TV = null;
    target.teamName2_TV = null;
    target.itemData_1 = null;
    target.itemData_2 = null;
    target.itemData_3 = null;
    target.itemData_4 = null;
    target.itemData_5 = null;
    target.shoot1_TV = null;
    target.shoot2_TV = null;
    target.threeRate1_TV = null;
    target.threeRate2_TV = null;
    target.penaltyRate1_TV = null;
    target.penaltyRate2_TV = null;
    target.line1_V = null;
  }
}
