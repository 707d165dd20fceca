/*
 * Fills MallItemViewHolder's view fields from the row view when constructed, and nulls them on
 * unbind, which may run only once. ButterKnife.bind in the holder's constructor reaches this
 * class, passing the row view as the search root.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class MallItemViewHolder_ViewBinding implements Unbinder {
    private MallItemViewHolder target;

    @UiThread
    public MallItemViewHolder_ViewBinding(MallItemViewHolder target, View source) {
        this.target = target;

        target.item_LL = Utils.findRequiredViewAsType(source, R.id.item_LL, "field 'item_LL'", LinearLayout.class);
        // bottom_line is a plain View, so it is stored without a type check.
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
        target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goodsPic, "field 'goodsPic'", ImageView.class);
        target.goodsName_TV = Utils.findRequiredViewAsType(source, R.id.goodsName_TV, "field 'goodsName_TV'", TextView.class);
        target.goodsDetial_TV = Utils.findRequiredViewAsType(source, R.id.goodsDetial_TV, "field 'goodsDetial_TV'", TextView.class);
        target.price_TV = Utils.findRequiredViewAsType(source, R.id.price_TV, "field 'price_TV'", TextView.class);
        target.support_certificate_LL = Utils.findRequiredViewAsType(source, R.id.support_certificate_LL, "field 'support_certificate_LL'", LinearLayout.class);
        target.support_gold_LL = Utils.findRequiredViewAsType(source, R.id.support_gold_LL, "field 'support_gold_LL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallItemViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_LL = null;
        target.bottom_line = null;
        target.goodsPic = null;
        target.goodsName_TV = null;
        target.goodsDetial_TV = null;
        target.price_TV = null;
        target.support_certificate_LL = null;
        target.support_gold_LL = null;
    }
}
