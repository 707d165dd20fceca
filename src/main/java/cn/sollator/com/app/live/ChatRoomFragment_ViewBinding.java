/*
 * Binds a ChatRoomFragment's view fields to views looked up by id inside a given root view, and
 * routes clicks on ten of those views to the fragment's handler methods. The constructor does all
 * lookups and listener wiring in one pass, and unbind reverses it. Each view that gets a listener
 * is also kept in a private field of this class, so unbind can detach the listener even when the
 * fragment has no field for that view. The target reference doubles as the bound/unbound flag, so
 * unbind works once per instance.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.AutoFlowLayout;
import cn.sollator.com.kit.widgets.RRLoadView;
import cn.sollator.com.kit.widgets.SecurityEditText;
import cn.sollator.com.kit.widgets.TouchRecyclerView;

/**
 * Holds the fragment it filled in plus one reference per clicked view, and releases all of them in
 * unbind.
 */
public class ChatRoomFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to refuse a second call.
     */
    private ChatRoomFragment target;

    /**
     * These ten fields each keep a view that received a click listener below, so unbind can clear
     * that listener. They are untyped Views because only setOnClickListener is needed on them.
     */
    private View view7f090350;
    private View view7f0905e2;
    private View view7f090047;
    private View view7f0902cd;
    private View view7f0902ce;
    private View view7f0904c2;
    private View view7f090223;
    private View view7f090068;
    private View view7f090122;
    private View view7f0903fc;

    /**
     * Must run on the UI thread. Any missing id or wrong view type throws while binding, and the
     * quoted description in each lookup names the field or method involved so that error points at
     * the right binding.
     */
    @UiThread
    public ChatRoomFragment_ViewBinding(final ChatRoomFragment target, View source) {
        this.target = target;

        View view;
        // Looks up and casts in one call, for views that only need a field and no listener.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_View, "field 'recyclerView'", TouchRecyclerView.class);
        target.llRootContent = Utils.findRequiredViewAsType(source, R.id.ll_root_content, "field 'llRootContent'", LinearLayout.class);
        target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", SecurityEditText.class);
        target.gift_RL = Utils.findRequiredViewAsType(source, R.id.gift_RL, "field 'gift_RL'", RelativeLayout.class);
        // The lookup and the cast are split so the untyped view can also be stored in view7f090350
        // and given a listener. Its description mentions both the field and onViewClicked for that
        // reason.
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        view7f090350 = view;
        // DebouncingOnClickListener collapses rapid repeat taps into one doClick, so a double tap
        // does not trigger the handler twice. The listener captures the final target parameter,
        // not this.target, so it keeps working after unbind nulls the field until the listener
        // itself is cleared.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so the single onViewClicked handler can tell
                // apart the six views that share it: this one, rl_more_unread, action,
                // ib_face_delete, ib_face_send and ll_send_content.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more_unread, "field 'rlMoreUnread' and method 'onViewClicked'");
        // rlMoreUnread is typed as a plain View on the fragment, so no cast is done here; the same
        // holds for action and rlFaceContent.
        target.rlMoreUnread = view;
        view7f0905e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.inputButtons_LL = Utils.findRequiredViewAsType(source, R.id.inputButtons_LL, "field 'inputButtons_LL'", LinearLayout.class);
        target.emotionBtn = Utils.findRequiredViewAsType(source, R.id.emotion_btn, "field 'emotionBtn'", ImageView.class);
        target.hotwords_IV = Utils.findRequiredViewAsType(source, R.id.hotwords_IV, "field 'hotwords_IV'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.action, "field 'action' and method 'onViewClicked'");
        target.action = view;
        view7f090047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_face_delete, "field 'ibFaceDelete' and method 'onViewClicked'");
        target.ibFaceDelete = Utils.castView(view, R.id.ib_face_delete, "field 'ibFaceDelete'", ImageButton.class);
        view7f0902cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_face_send, "field 'ibFaceSend' and method 'onViewClicked'");
        target.ibFaceSend = Utils.castView(view, R.id.ib_face_send, "field 'ibFaceSend'", ImageButton.class);
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlFaceContent = Utils.findRequiredView(source, R.id.rl_face_content, "field 'rlFaceContent'");
        target.hotwords_AFL = Utils.findRequiredViewAsType(source, R.id.hotwords_AFL, "field 'hotwords_AFL'", AutoFlowLayout.class);
        // Unlike onViewClicked, noHotwords_TV, fansBadge_IM, gotoAdvertising and closeAd take no
        // view argument, so each of these listeners calls its handler with no parameters.
        view = Utils.findRequiredView(source, R.id.noHotwords_TV, "field 'noHotwords_TV' and method 'noHotwords_TV'");
        target.noHotwords_TV = Utils.castView(view, R.id.noHotwords_TV, "field 'noHotwords_TV'", TextView.class);
        view7f0904c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.noHotwords_TV();
            }
        });
        target.hotwords_loading = Utils.findRequiredViewAsType(source, R.id.hotwords_loading, "field 'hotwords_loading'", RRLoadView.class);
        view = Utils.findRequiredView(source, R.id.fansBadge_IM, "field 'fansBadge_IM' and method 'fansBadge_IM'");
        target.fansBadge_IM = Utils.castView(view, R.id.fansBadge_IM, "field 'fansBadge_IM'", ImageView.class);
        view7f090223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fansBadge_IM();
            }
        });
        target.textColor_RL = Utils.findRequiredViewAsType(source, R.id.textColor_RL, "field 'textColor_RL'", RelativeLayout.class);
        // The eight text-colour buttons get fields only; no listener is attached to them in this
        // class.
        target.textColor_1 = Utils.findRequiredViewAsType(source, R.id.textColor_1, "field 'textColor_1'", ImageButton.class);
        target.textColor_2 = Utils.findRequiredViewAsType(source, R.id.textColor_2, "field 'textColor_2'", ImageButton.class);
        target.textColor_3 = Utils.findRequiredViewAsType(source, R.id.textColor_3, "field 'textColor_3'", ImageButton.class);
        target.textColor_4 = Utils.findRequiredViewAsType(source, R.id.textColor_4, "field 'textColor_4'", ImageButton.class);
        target.textColor_5 = Utils.findRequiredViewAsType(source, R.id.textColor_5, "field 'textColor_5'", ImageButton.class);
        target.textColor_6 = Utils.findRequiredViewAsType(source, R.id.textColor_6, "field 'textColor_6'", ImageButton.class);
        target.textColor_7 = Utils.findRequiredViewAsType(source, R.id.textColor_7, "field 'textColor_7'", ImageButton.class);
        target.textColor_8 = Utils.findRequiredViewAsType(source, R.id.textColor_8, "field 'textColor_8'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.advertising_Rl, "field 'advertising_Rl' and method 'gotoAdvertising'");
        target.advertising_Rl = Utils.castView(view, R.id.advertising_Rl, "field 'advertising_Rl'", RelativeLayout.class);
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoAdvertising();
            }
        });
        view = Utils.findRequiredView(source, R.id.closeAd_IM, "field 'closeAd_IM' and method 'closeAd'");
        target.closeAd_IM = Utils.castView(view, R.id.closeAd_IM, "field 'closeAd_IM'", ImageView.class);
        view7f090122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeAd();
            }
        });
        // ll_send_content has no field on the fragment, so view7f0903fc is the only reference to
        // it, and unbind needs it to remove this listener.
        view = Utils.findRequiredView(source, R.id.ll_send_content, "method 'onViewClicked'");
        view7f0903fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomFragment target = this.target;
        // A second call finds target already null and fails here instead of touching fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if a later step throws, a repeat call is still
        // rejected.
        this.target = null;

        // Nulls the 28 fragment fields set in the constructor, so the fragment no longer holds its
        // views after unbinding.
        target.recyclerView = null;
        target.llRootContent = null;
        target.editMessage = null;
        target.gift_RL = null;
        target.ivGift = null;
        target.rlMoreUnread = null;
        target.inputButtons_LL = null;
        target.emotionBtn = null;
        target.hotwords_IV = null;
        target.action = null;
        target.ibFaceDelete = null;
        target.ibFaceSend = null;
        target.rlFaceContent = null;
        target.hotwords_AFL = null;
        target.noHotwords_TV = null;
        target.hotwords_loading = null;
        target.fansBadge_IM = null;
        target.textColor_RL = null;
        target.textColor_1 = null;
        target.textColor_2 = null;
        target.textColor_3 = null;
        target.textColor_4 = null;
        target.textColor_5 = null;
        target.textColor_6 = null;
        target.textColor_7 = null;
        target.textColor_8 = null;
        target.advertising_Rl = null;
        target.closeAd_IM = null;

        // Each listener holds a reference to the fragment, so it is detached from its view before
        // the reference here is dropped; the view and the fragment then no longer point at each
        // other through this binding.
        view7f090350.setOnClickListener(null);
        view7f090350 = null;
        view7f0905e2.setOnClickListener(null);
        view7f0905e2 = null;
        view7f090047.setOnClickListener(null);
        view7f090047 = null;
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
        view7f0904c2.setOnClickListener(null);
        view7f0904c2 = null;
        view7f090223.setOnClickListener(null);
        view7f090223 = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f090122.setOnClickListener(null);
        view7f090122 = null;
        view7f0903fc.setOnClickListener(null);
        view7f0903fc = null;
    }
}
