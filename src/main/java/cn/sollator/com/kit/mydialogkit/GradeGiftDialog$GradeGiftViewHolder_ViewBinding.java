/*
 * Connects a GradeGiftDialog.GradeGiftViewHolder to the views of one gift row and later detaches
 * them. The constructor looks up one text view and ten gift views under the row's root and writes
 * them into the holder's fields, and unbind reverses this. ButterKnife.bind(holder, view) finds
 * this class from the holder's binary class name plus "_ViewBinding", so the dollar sign in the
 * name is what links the two.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class GradeGiftDialog$GradeGiftViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, and that is how a second unbind is detected.
     */
    private GradeGiftDialog.GradeGiftViewHolder target;

    @UiThread
    public GradeGiftDialog$GradeGiftViewHolder_ViewBinding(GradeGiftDialog.GradeGiftViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a row layout lacking any of these eleven ids fails here, when the holder is
        // built, rather than later in onBind.
        target.grade_TV = Utils.findRequiredViewAsType(source, R.id.grade_TV, "field 'grade_TV'", TextView.class);
        target.gift_1_IM = Utils.findRequiredViewAsType(source, R.id.gift_1_IM, "field 'gift_1_IM'", ImageView.class);
        target.gift_2_IM = Utils.findRequiredViewAsType(source, R.id.gift_2_IM, "field 'gift_2_IM'", ImageView.class);
        target.gift_3_IM = Utils.findRequiredViewAsType(source, R.id.gift_3_IM, "field 'gift_3_IM'", ImageView.class);
        target.gift_4_IM = Utils.findRequiredViewAsType(source, R.id.gift_4_IM, "field 'gift_4_IM'", ImageView.class);
        target.gift_5_IM = Utils.findRequiredViewAsType(source, R.id.gift_5_IM, "field 'gift_5_IM'", ImageView.class);
        target.gift_1_TV = Utils.findRequiredViewAsType(source, R.id.gift_1_TV, "field 'gift_1_TV'", TextView.class);
        target.gift_2_TV = Utils.findRequiredViewAsType(source, R.id.gift_2_TV, "field 'gift_2_TV'", TextView.class);
        target.gift_3_TV = Utils.findRequiredViewAsType(source, R.id.gift_3_TV, "field 'gift_3_TV'", TextView.class);
        target.gift_4_TV = Utils.findRequiredViewAsType(source, R.id.gift_4_TV, "field 'gift_4_TV'", TextView.class);
        target.gift_5_TV = Utils.findRequiredViewAsType(source, R.id.gift_5_TV, "field 'gift_5_TV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GradeGiftDialog.GradeGiftViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call hits the check above and
        // throws instead of nulling an already cleared holder.
        this.target = null;

        target.grade_TV = null;
        target.gift_1_IM = null;
        target.gift_2_IM = null;
        target.gift_3_IM = null;
        target.gift_4_IM = null;
        target.gift_5_IM = null;
        target.gift_1_TV = null;
        target.gift_2_TV = null;
        target.gift_3_TV = null;
        target.gift_4_TV = null;
        target.gift_5_TV = null;
    }
}
