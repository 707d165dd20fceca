/*
 * Binds SearchActivity's views and clicks through ButterKnife's Unbinder contract. The constructor
 * looks up twenty-five views into the activity's fields and attaches debounced listeners to twelve
 * clickable views, each forwarding to the one onViewClicked method. Seven of those twelve are also
 * fields; the other five get only a listener. The twelve click views are kept privately so unbind
 * can detach their listeners, and unbind may run only once.
 */
package com.android.activity.framework.module.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it first and uses null to detect a repeated call.
     */
    private SearchActivity target;

    /**
     * The twelve views that received listeners, held only for unbind; their names are fixed and do
     * not follow the field names.
     */
    private View view7f09066b;
    private View view7f09064a;
    private View view7f09064b;
    private View view7f090674;
    private View view7f090675;
    private View view7f09067a;
    private View view7f090676;
    private View view7f090669;
    private View view7f09066c;
    private View view7f09064c;
    private View view7f09066e;
    private View view7f090670;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set or
     * every required lookup fails.
     */
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, naming the field or method, when the id
     * is missing or its view has another type, so layout and field types must change together.
     */
    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSeach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'etSeach'", EditText.class);
        // Fetched as a plain View first because the same instance is needed both for the field
        // cast and for the listener.
        view = Utils.findRequiredView(source, R.id.searchclear, "field 'searchclear' and method 'onViewClicked'");
        target.searchclear = Utils.castView(view, R.id.searchclear, "field 'searchclear'", ImageView.class);
        view7f09066b = view;
        // Debouncing drops clicks on any debounced view until a posted re-enable runs, so rapid
        // repeat taps trigger onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click view forwards here, so onViewClicked must branch on p0's id to know
                // which control was tapped.
                target.onViewClicked(p0);
            }
        });
        // recycleStar is an XRecyclerView, and recycle_search and his_search are TagFlowLayouts,
        // so those library types must match the layout's views.
        target.sou = Utils.findRequiredViewAsType(source, R.id.sou, "field 'sou'", RelativeLayout.class);
        target.recycleStar = Utils.findRequiredViewAsType(source, R.id.recycle_star, "field 'recycleStar'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
        target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
        view7f09064a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.renqi, "field 'renqi' and method 'onViewClicked'");
        target.renqi = Utils.castView(view, R.id.renqi, "field 'renqi'", TextView.class);
        view7f09064b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // price, time and shopPrice are bound as CheckBoxes without listeners here, as are the six
        // arrow ImageViews.
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", CheckBox.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", CheckBox.class);
        target.priceup = Utils.findRequiredViewAsType(source, R.id.priceup, "field 'priceup'", ImageView.class);
        target.pricedown = Utils.findRequiredViewAsType(source, R.id.pricedown, "field 'pricedown'", ImageView.class);
        target.timeup = Utils.findRequiredViewAsType(source, R.id.timeup, "field 'timeup'", ImageView.class);
        target.timedown = Utils.findRequiredViewAsType(source, R.id.timedown, "field 'timedown'", ImageView.class);
        target.recycle_search = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycle_search'", TagFlowLayout.class);
        target.his_search = Utils.findRequiredViewAsType(source, R.id.his_search, "field 'his_search'", TagFlowLayout.class);
        target.recy_line = Utils.findRequiredViewAsType(source, R.id.recy_line, "field 'recy_line'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LinearLayout.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", LinearLayout.class);
        // shopXiao, shopRenqi, linTime and shopLinPrice follow the same pattern: one lookup, a
        // cast into the field, and a listener.
        view = Utils.findRequiredView(source, R.id.shop_xiao, "field 'shopXiao' and method 'onViewClicked'");
        target.shopXiao = Utils.castView(view, R.id.shop_xiao, "field 'shopXiao'", TextView.class);
        view7f090674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_renqi, "field 'shopRenqi' and method 'onViewClicked'");
        target.shopRenqi = Utils.castView(view, R.id.shop_renqi, "field 'shopRenqi'", TextView.class);
        view7f090675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.lin_time, "field 'linTime' and method 'onViewClicked'");
        target.linTime = Utils.castView(view, R.id.lin_time, "field 'linTime'", LinearLayout.class);
        view7f09067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopPriceup = Utils.findRequiredViewAsType(source, R.id.shop_priceup, "field 'shopPriceup'", ImageView.class);
        target.shopPricedown = Utils.findRequiredViewAsType(source, R.id.shop_pricedown, "field 'shopPricedown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shop_lin_price, "field 'shopLinPrice' and method 'onViewClicked'");
        target.shopLinPrice = Utils.castView(view, R.id.shop_lin_price, "field 'shopLinPrice'", LinearLayout.class);
        view7f090676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopSearch = Utils.findRequiredViewAsType(source, R.id.shop_search, "field 'shopSearch'", LinearLayout.class);
        // return_seach, seach_sousuo, lin_price, laji and clear get listeners only; this binding
        // sets no fields for them, so their views arrive only as p0 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.return_seach, "method 'onViewClicked'");
        view7f090669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seach_sousuo, "method 'onViewClicked'");
        view7f09066c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_price, "method 'onViewClicked'");
        view7f09064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.laji, "method 'onViewClicked'");
        view7f09066e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        view7f090670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run at most once; it clears the target's view fields and removes each listener so the
     * views no longer reference the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all twenty-five fields drops the activity's references to the bound views.
        target.etSeach = null;
        target.searchclear = null;
        target.sou = null;
        target.recycleStar = null;
        target.xiao = null;
        target.renqi = null;
        target.price = null;
        target.time = null;
        target.priceup = null;
        target.pricedown = null;
        target.timeup = null;
        target.timedown = null;
        target.recycle_search = null;
        target.his_search = null;
        target.recy_line = null;
        target.image = null;
        target.searchBar = null;
        target.shopXiao = null;
        target.shopRenqi = null;
        target.shopPrice = null;
        target.linTime = null;
        target.shopPriceup = null;
        target.shopPricedown = null;
        target.shopLinPrice = null;
        target.shopSearch = null;

        // Listeners are removed before the references are dropped, since afterwards the views
        // could no longer be reached to detach them.
        view7f09066b.setOnClickListener(null);
        view7f09066b = null;
        view7f09064a.setOnClickListener(null);
        view7f09064a = null;
        view7f09064b.setOnClickListener(null);
        view7f09064b = null;
        view7f090674.setOnClickListener(null);
        view7f090674 = null;
        view7f090675.setOnClickListener(null);
        view7f090675 = null;
        view7f09067a.setOnClickListener(null);
        view7f09067a = null;
        view7f090676.setOnClickListener(null);
        view7f090676 = null;
        view7f090669.setOnClickListener(null);
        view7f090669 = null;
        view7f09066c.setOnClickListener(null);
        view7f09066c = null;
        view7f09064c.setOnClickListener(null);
        view7f09064c = null;
        view7f09066e.setOnClickListener(null);
        view7f09066e = null;
        view7f090670.setOnClickListener(null);
        view7f090670 = null;
    }
}
