/*
 * Connects MallCenterActivity's view fields and click handlers to its inflated layout, and later
 * detaches them. The two-argument constructor looks up each view by id under the source view,
 * casts it to the field's type and stores it on the activity. Clickable views get a debounced
 * listener that calls an activity method. Views that carry only a listener are kept in this
 * object's fields so that unbind can remove those listeners. unbind may run once, and after it the
 * activity's view fields are null.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public class MallCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private MallCenterActivity target;

    /**
     * These views hold click listeners and are kept only so unbind can clear them. The filter,
     * banner and back views have no matching activity field.
     */
    private View portraitImageClick;
    private View accountTextClick;
    private View loginClick;
    private View exchangeRecordClick;
    private View filterClick;
    private View mallBannerClick;
    private View backClick;

    @UiThread
    public MallCenterActivity_ViewBinding(MallCenterActivity target) {
        // Uses the window's decor view as the search root, so each id may sit anywhere in the
        // activity's window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallCenterActivity_ViewBinding(final MallCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so a layout mismatch fails here rather than as a
        // null later.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.loadingLayout2 = Utils.findRequiredViewAsType(source, R.id.loadingLayout2, "field 'loadingLayout2'", LoadingLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.topContent = Utils.findRequiredViewAsType(source, R.id.topContent, "field 'topContent'", RelativeLayout.class);
        target.title_content_LL = Utils.findRequiredViewAsType(source, R.id.title_content_LL, "field 'title_content_LL'", LinearLayout.class);
        target.title_FL = Utils.findRequiredViewAsType(source, R.id.title_FL, "field 'title_FL'", RelativeLayout.class);
        View view;
        // Portrait, account text and login text all call gotoLogin, so any of the three starts the
        // same flow. Each is wired separately because unbind needs its own reference to every view
        // that has a listener.
        view = Utils.findRequiredView(source, R.id.portraitImageView, "field 'portraitImageView' and method 'gotoLogin'");
        target.portraitImageView = Utils.castView(view, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        portraitImageClick = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its
        // re-enable step, so a fast double tap calls gotoLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.accountTextView, "field 'accountTextView' and method 'gotoLogin'");
        target.accountTextView = Utils.castView(view, R.id.accountTextView, "field 'accountTextView'", TextView.class);
        accountTextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLogin();
            }
        });
        target.userWelcome_TV = Utils.findRequiredViewAsType(source, R.id.userWelcome_TV, "field 'userWelcome_TV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_TV, "field 'login_TV' and method 'gotoLogin'");
        target.login_TV = Utils.castView(view, R.id.login_TV, "field 'login_TV'", TextView.class);
        loginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLogin();
            }
        });
        target.golde_LL = Utils.findRequiredViewAsType(source, R.id.golde_LL, "field 'golde_LL'", LinearLayout.class);
        target.goldeCoinNum_TV = Utils.findRequiredViewAsType(source, R.id.goldeCoinNum_TV, "field 'goldeCoinNum_TV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exchangeRecord_IB, "field 'exchangeRecord_IB' and method 'exchangeRecord_IB'");
        target.exchangeRecord_IB = Utils.castView(view, R.id.exchangeRecord_IB, "field 'exchangeRecord_IB'", ImageButton.class);
        exchangeRecordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exchangeRecord_IB();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.price_TV = Utils.findRequiredViewAsType(source, R.id.price_TV, "field 'price_TV'", TextView.class);
        target.fliter_IV = Utils.findRequiredViewAsType(source, R.id.fliter_IV, "field 'fliter_IV'", ImageView.class);
        target.bannerText_LL = Utils.findRequiredViewAsType(source, R.id.bannerText_LL, "field 'bannerText_LL'", LinearLayout.class);
        // This view and the two after it are looked up only for their listeners. The description
        // names just the method because no field receives the view.
        view = Utils.findRequiredView(source, R.id.fliter_LL, "method 'fliter_LL'");
        filterClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fliter_LL();
            }
        });
        view = Utils.findRequiredView(source, R.id.mallBanner_IV, "method 'mallBanner'");
        mallBannerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mallBanner();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_IV, "method 'back'");
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the target into a local before nulling the field. This call can still clear the
        // views, and any later call sees null and throws.
        MallCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.loadingLayout = null;
        target.loadingLayout2 = null;
        target.nestedScrollView = null;
        target.appbar = null;
        target.topContent = null;
        target.title_content_LL = null;
        target.title_FL = null;
        target.portraitImageView = null;
        target.accountTextView = null;
        target.userWelcome_TV = null;
        target.login_TV = null;
        target.golde_LL = null;
        target.goldeCoinNum_TV = null;
        target.exchangeRecord_IB = null;
        target.recyclerView = null;
        target.price_TV = null;
        target.fliter_IV = null;
        target.bannerText_LL = null;

        // Each anonymous listener holds the activity, so leaving it set would keep the activity
        // reachable from its views.
        portraitImageClick.setOnClickListener(null);
        portraitImageClick = null;
        accountTextClick.setOnClickListener(null);
        accountTextClick = null;
        loginClick.setOnClickListener(null);
        loginClick = null;
        exchangeRecordClick.setOnClickListener(null);
        exchangeRecordClick = null;
        filterClick.setOnClickListener(null);
        filterClick = null;
        mallBannerClick.setOnClickListener(null);
        mallBannerClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
    }
}
