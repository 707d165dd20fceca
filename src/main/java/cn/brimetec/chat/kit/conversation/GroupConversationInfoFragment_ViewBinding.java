/*
 * Connects a GroupConversationInfoFragment to the views of its inflated layout, and later
 * disconnects it. The constructor looks up each required view in source and stores typed
 * references in the fragment's package-visible fields. It also installs debounced click listeners
 * that call back into the fragment. The binding keeps its own reference to every clicked view so
 * that unbind can remove those listeners. unbind may run only once, because a second call throws.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.SettingItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class GroupConversationInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here marks the binding as already released.
     */
    private GroupConversationInfoFragment target;

    /**
     * Each of these holds a view that received a click listener and is kept only so unbind can
     * detach it; three of them (the notice row, clear messages and search) have no matching
     * fragment field at all.
     */
    private View showAllMemberButtonView;
    private View quitGroupButtonView;
    private View settNameView;
    private View settPortraitView;
    private View settManageView;
    private View qrCodeLLClickView;
    private View rlGroupNoticeView;
    private View tvClearMessagesView;
    private View settSearchMessageView;

    /**
     * Expects the main thread and source as the root of the fragment's layout; if any listed id is
     * missing or holds another view type, the ButterKnife lookup throws IllegalStateException
     * naming the quoted field or method, so the layout and these ids have to change together.
     */
    @UiThread
    public GroupConversationInfoFragment_ViewBinding(final GroupConversationInfoFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'",
                LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        // Looked up as a plain View first because it is both stored in a field and wired to a
        // click handler; the cast comes separately so the same reference can also be kept for
        // unbind.
        View showAllMemberButton = Utils.findRequiredView(source, R.id.showAllMemberButton,
                "field 'showAllGroupMemberButton' and method 'onViewClicked'");
        target.showAllGroupMemberButton = Utils.castView(showAllMemberButton, R.id.showAllMemberButton,
                "field 'showAllGroupMemberButton'", TextView.class);
        showAllMemberButtonView = showAllMemberButton;
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // being debounced, so a quick double tap reaches onViewClicked once; the listener passes
        // the clicked view, which is the only clue onViewClicked gets about which control fired.
        showAllMemberButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The quit action goes through the same onViewClicked handler as the member list button,
        // again with the tapped view as its argument.
        View quillGroupButton = Utils.findRequiredView(source, R.id.tv_quit_group,
                "field 'quitGroupButton' and method 'onViewClicked'");
        target.quitGroupButton = Utils.castView(quillGroupButton, R.id.tv_quit_group, "field 'quitGroupButton'", TextView.class);
        quitGroupButtonView = quillGroupButton;
        quillGroupButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are only cast and assigned, so the binding keeps no
        // reference of its own for them.
        target.memberReclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);
        target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'",
                SwitchButton.class);
        target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);
        target.nickSwitchButton = Utils.findRequiredViewAsType(source, R.id.nickSwitchButton, "field 'nickSwitchButton'",
                SwitchButton.class);
        target.markGroupSwitchButton = Utils.findRequiredViewAsType(source, R.id.markGroupSwitchButton, "field 'markGroupSwitchButton'",
                SwitchButton.class);

        View settName = Utils.findRequiredView(source, R.id.sett_name,
                "field 'settName' and method 'onViewClicked'");
        target.settName =
                Utils.castView(settName, R.id.sett_name, "field 'settName'", SettingItemView.class);
        settNameView = settName;
        settName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View settPortrait = Utils.findRequiredView(source, R.id.sett_portrait,
                "field 'settPortrait' and method 'onViewClicked'");
        target.settPortrait = Utils.castView(settPortrait, R.id.sett_portrait,
                "field 'settPortrait'", SettingItemView.class);
        settPortraitView = settPortrait;
        settPortrait.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_group_notice, "field 'tvGroupNotice'", TextView.class);
        target.noGroupNotice_TV = Utils.findRequiredViewAsType(source, R.id.noGroupNotice_TV, "field 'noGroupNotice_TV'", TextView.class);

        View settManage = Utils.findRequiredView(source, R.id.sett_manage,
                "field 'settManage' and method 'onViewClicked'");
        target.settManage = Utils.castView(settManage, R.id.sett_manage, "field 'settManage'", SettingItemView.class);
        settManageView = settManage;
        settManage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.settMember = Utils.findRequiredViewAsType(source, R.id.sett_member, "field 'settMember'",SettingItemView.class);

        // Unlike the other clickable views, this one calls target.qrCode_LL() with no argument, so
        // that method cannot see which view was tapped.
        View qrCodeLL = Utils.findRequiredView(source, R.id.qrCode_LL,
                "field 'qrCode_LL' and method 'qrCode_LL'");
        target.qrCode_LL = Utils.castView(qrCodeLL, R.id.qrCode_LL, "field 'qrCode_LL'", LinearLayout.class);
        qrCodeLLClickView = qrCodeLL;
        qrCodeLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qrCode_LL();
            }
        });
        // Bound for its click only: the fragment has no field for this row, so the binding's own
        // field is the only reference later used to detach the listener.
        rlGroupNoticeView = Utils.findRequiredView(source, R.id.rl_group_notice, "method 'onViewClicked'");
        rlGroupNoticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        this.tvClearMessagesView = Utils.findRequiredView(source, R.id.tv_clear_messages, "method 'onViewClicked'");
        tvClearMessagesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        this.settSearchMessageView = Utils.findRequiredView(source, R.id.sett_search_message, "method 'onViewClicked'");
        settSearchMessageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears target first, so a repeated call finds null and throws instead of running twice; it
     * then nulls every fragment field the constructor set and detaches each listener, because
     * those anonymous listeners capture the fragment and would keep it reachable through the
     * views.
     */
    @CallSuper
    @Override
    public void unbind() {
        GroupConversationInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loadingLayout = null;
        target.refreshLayout = null;
        target.showAllGroupMemberButton = null;
        target.quitGroupButton = null;
        target.memberReclerView = null;
        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;
        target.nickSwitchButton = null;
        target.markGroupSwitchButton = null;
        target.settName = null;
        target.settPortrait = null;
        target.tvGroupNotice = null;
        target.noGroupNotice_TV = null;
        target.settManage = null;
        target.settMember = null;
        target.qrCode_LL = null;

        // Each listener is removed before its view reference is dropped; after this block the
        // binding holds no views.
        showAllMemberButtonView.setOnClickListener(null);
        showAllMemberButtonView = null;
        quitGroupButtonView.setOnClickListener(null);
        quitGroupButtonView = null;
        settNameView.setOnClickListener(null);
        settNameView = null;
        settPortraitView.setOnClickListener(null);
        settPortraitView = null;
        settManageView.setOnClickListener(null);
        settManageView = null;
        qrCodeLLClickView.setOnClickListener(null);
        qrCodeLLClickView = null;
        rlGroupNoticeView.setOnClickListener(null);
        rlGroupNoticeView = null;
        tvClearMessagesView.setOnClickListener(null);
        tvClearMessagesView = null;
        settSearchMessageView.setOnClickListener(null);
        settSearchMessageView = null;
    }
}
