/*
 * Binds MainActivity's pager, bottom tab, two plain container views and one image view. A tap on
 * that image calls checkWebBet through a debounced listener. The image view is also kept in
 * viewIvBottomPour so unbind can remove its listener after nulling the activity's fields.
 */
package cn.sollator.com.app.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ClipChildrenImageView;
import cn.sollator.com.kit.widgets.MainHomeBottomTab;
import cn.sollator.com.kit.widgets.NoAnimationViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View viewIvBottomPour;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searching from the decor view means the activity's content view has to be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.cvp_view, "field 'mViewPager'", NoAnimationViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MainHomeBottomTab.class);
        // These two views are found without a type cast, so the fields hold plain View references.
        target.rlMainContent = Utils.findRequiredView(source, R.id.rl_main_content, "field 'rlMainContent'");
        target.flBetView = Utils.findRequiredView(source, R.id.fl_bet_view, "field 'flBetView'");
        // The view is fetched once, cast for the field and reused for the listener, so both refer
        // to the same object.
        view = Utils.findRequiredView(source, R.id.iv_bottom_pour, "field 'ivBottomPour' and method 'checkWebBet'");
        target.ivBottomPour = Utils.castView(view, R.id.iv_bottom_pour, "field 'ivBottomPour'", ClipChildrenImageView.class);
        viewIvBottomPour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkWebBet();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.magicIndicator = null;
        target.rlMainContent = null;
        target.flBetView = null;
        target.ivBottomPour = null;

        // Removing the listener drops the activity reference the view holds through it.
        viewIvBottomPour.setOnClickListener(null);
        viewIvBottomPour = null;
    }
}
