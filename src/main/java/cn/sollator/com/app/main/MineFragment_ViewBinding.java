/*
 * Wires a MineFragment to its layout: the constructor looks up each required view under the given
 * root, stores the typed ones in the fragment's fields and attaches click listeners that call the
 * fragment's handler methods. Several views share one handler: the portrait, account name, join
 * info and arrow all call userHomePage, and the badge and settings icons both call
 * userInfoSetting. Each view that gets a listener is also kept in a private field, so unbind can
 * detach exactly those listeners later. The constructor must run before the fragment uses its
 * bound fields, and unbind may run only once, after which those fields are null.
 */
package cn.sollator.com.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

/**
 * Implements Unbinder so the owning fragment can release its view references and listeners through
 * one call.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; the constructor sets it and unbind clears it, and unbind uses its null
     * state to detect a second call.
     */
    private MineFragment target;

    /**
     * Each of these fields keeps a view that received a click listener, in the order the
     * constructor attaches them, so unbind can reset that listener; views that are only stored in
     * a fragment field have no entry here.
     */
    private View view7f09054b;
    private View view7f090044;
    private View view7f090861;
    private View view7f090393;
    private View view7f090865;
    private View view7f090083;
    private View view7f090498;
    private View view7f09049a;
    private View view7f0902a0;
    private View view7f090384;
    private View view7f09037f;
    private View view7f09030a;
    private View view7f0906ad;
    private View view7f09020c;
    private View view7f09070a;
    private View view7f090010;
    private View view7f09022f;
    private View view7f090143;

    /**
     * Must run on the UI thread because it reads views and changes their listeners; source is the
     * root whose subtree is searched for every id.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused temporary for each view that needs both a field and a listener, or only a
        // listener.
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names what needed the view in that error.
        target.userInfo_RL = Utils.findRequiredViewAsType(source, R.id.userInfo_RL, "field 'userInfo_RL'", RelativeLayout.class);
        // Looked up untyped first because this view serves as both a field and a click target;
        // castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.portraitImageView, "field 'portraitImageView' and method 'userHomePage'");
        // A wrong type is reported here with the field text, while a missing id is reported by the
        // lookup above with the text naming both field and method.
        target.portraitImageView = Utils.castView(view, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        view7f09054b = view;
        // ButterKnife's debouncing listener filters rapid repeat taps, so a quick double tap calls
        // userHomePage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userHomePage();
            }
        });
        // Second entry point to userHomePage, so a tap on the account name behaves the same as a
        // tap on the portrait.
        view = Utils.findRequiredView(source, R.id.accountTextView, "field 'accountTextView' and method 'userHomePage'");
        target.accountTextView = Utils.castView(view, R.id.accountTextView, "field 'accountTextView'", TextView.class);
        view7f090044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userHomePage();
            }
        });
        // userBadge_RL is only stored; the clickable part of the badge is userBadge_IV below.
        target.userBadge_RL = Utils.findRequiredViewAsType(source, R.id.userBadge_RL, "field 'userBadge_RL'", RelativeLayout.class);
        // The badge image calls userInfoSetting rather than userHomePage, which matches the
        // settings icon bound further down.
        view = Utils.findRequiredView(source, R.id.userBadge_IV, "field 'userBadge_IV' and method 'userInfoSetting'");
        target.userBadge_IV = Utils.castView(view, R.id.userBadge_IV, "field 'userBadge_IV'", ImageView.class);
        view7f090861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userInfoSetting();
            }
        });
        target.userBadge_TV = Utils.findRequiredViewAsType(source, R.id.userBadge_TV, "field 'userBadge_TV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.joinInfoTV, "field 'joinInfoTV' and method 'userHomePage'");
        target.joinInfoTV = Utils.castView(view, R.id.joinInfoTV, "field 'joinInfoTV'", TextView.class);
        view7f090393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userHomePage();
            }
        });
        // Display-only views: they are stored for the fragment to fill but get no listener, and so
        // no entry among the view fields.
        target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
        target.myLiveRoom_TV = Utils.findRequiredViewAsType(source, R.id.myLiveRoom_TV, "field 'myLiveRoom_TV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userInfoSetting_IV, "field 'userInfoSetting_IV' and method 'userInfoSetting'");
        target.userInfoSetting_IV = Utils.castView(view, R.id.userInfoSetting_IV, "field 'userInfoSetting_IV'", ImageView.class);
        view7f090865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userInfoSetting();
            }
        });
        // Listener-only views start here: the fragment keeps no field for them, so the view is
        // kept only so that unbind can reach it.
        view = Utils.findRequiredView(source, R.id.arrow_IM, "method 'userHomePage'");
        view7f090083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userHomePage();
            }
        });
        view = Utils.findRequiredView(source, R.id.myAttention, "method 'gotoMyAttention'");
        view7f090498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoMyAttention();
            }
        });
        view = Utils.findRequiredView(source, R.id.myFans, "method 'gotomyFans'");
        view7f09049a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotomyFans();
            }
        });
        view = Utils.findRequiredView(source, R.id.gotoLive, "method 'gotoLive'");
        view7f0902a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLive();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'gotoSetting'");
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'gotoScan'");
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoScan();
            }
        });
        view = Utils.findRequiredView(source, R.id.invite, "method 'invite'");
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invite();
            }
        });
        view = Utils.findRequiredView(source, R.id.store, "method 'store'");
        view7f0906ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.store();
            }
        });
        view = Utils.findRequiredView(source, R.id.eventCenter, "method 'eventCenter'");
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eventCenter();
            }
        });
        view = Utils.findRequiredView(source, R.id.taskCenter, "method 'taskCenter'");
        view7f09070a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.taskCenter();
            }
        });
        view = Utils.findRequiredView(source, R.id.MyGolde_LL, "method 'MyGolde'");
        view7f090010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.MyGolde();
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "method 'feedback'");
        view7f09022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedback();
            }
        });
        // Last listener bound; any view added after it also needs its own field here and a
        // matching reset in unbind.
        view = Utils.findRequiredView(source, R.id.contactCustomerServiceOptionItemView, "method 'contactCustomerService'");
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactCustomerService();
            }
        });
    }

    /**
     * Releases the bindings so the fragment no longer holds views from its layout; a second call
     * throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above rejects any later call.
        this.target = null;

        // Only the fields the constructor assigned are nulled, because listener-only views were
        // never stored on the fragment.
        target.userInfo_RL = null;
        target.portraitImageView = null;
        target.accountTextView = null;
        target.userBadge_RL = null;
        target.userBadge_IV = null;
        target.userBadge_TV = null;
        target.joinInfoTV = null;
        target.amountText = null;
        target.myLiveRoom_TV = null;
        target.userInfoSetting_IV = null;

        // Each listener is removed before its view reference is dropped, so the anonymous
        // listeners, which capture the fragment, are no longer reachable from the views.
        view7f09054b.setOnClickListener(null);
        view7f09054b = null;
        view7f090044.setOnClickListener(null);
        view7f090044 = null;
        view7f090861.setOnClickListener(null);
        view7f090861 = null;
        view7f090393.setOnClickListener(null);
        view7f090393 = null;
        view7f090865.setOnClickListener(null);
        view7f090865 = null;
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
        view7f090498.setOnClickListener(null);
        view7f090498 = null;
        view7f09049a.setOnClickListener(null);
        view7f09049a = null;
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f0906ad.setOnClickListener(null);
        view7f0906ad = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f09070a.setOnClickListener(null);
        view7f09070a = null;
        view7f090010.setOnClickListener(null);
        view7f090010 = null;
        view7f09022f.setOnClickListener(null);
        view7f09022f = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
    }
}
