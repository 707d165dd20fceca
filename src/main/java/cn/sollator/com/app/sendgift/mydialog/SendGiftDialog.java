/*
 * DialogFragment holding two SendGiftFragment pages, gifts (type 1) and gift bag (type 2),
 * switched by a CommPageIndicator tab strip. Its settings travel in the arguments bundle, so a
 * recreated instance built through the no-argument constructor restores them in onCreate. In that
 * case ctrl falls back to the host activity. onCreateView inflates the portrait or landscape
 * layout and configures the window. onViewCreated adds both pages to fl_content and selects tab 0
 * shortly afterwards. onItemClick shows the chosen page and hides the other. The bag page loads
 * only for a logged-in user; otherwise the dialog closes.
 */
package cn.sollator.com.app.sendgift.mydialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.app.sendgift.SendGiftFragment;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.CommPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class SendGiftDialog extends DialogFragment implements OnItemClickListener {
    private CommPageIndicator indicator;
    /**
     * Title order matches mDataList: index 0 is gifts, index 1 is the gift bag.
     */
    private List<String> mTitles = new ArrayList<String>() {{
        add(UIUtils.getString(R.string.gift));
        add(UIUtils.getString(R.string.gift_bag));
    }};
    private List<RRFragment> mDataList = new ArrayList<>();
    private boolean init;
    private boolean isLive;
    /**
     * May stay null after recreation if the host activity does not implement
     * ActivityIntentInterface. In that case the bag tab dismisses the dialog.
     */
    ActivityIntentInterface ctrl;
    private int orientation;
    private SendGiftFragment sendGiftFragment;
    private SendGiftFragment sendGiftBagFragment;

    /**
     * Used when the framework recreates the fragment. Fields are then filled from the arguments in
     * onCreate.
     */
    public SendGiftDialog() {
    }

    public SendGiftDialog(ActivityIntentInterface ctrl, boolean init, boolean isLive, int orientation) {
        this.ctrl = ctrl;
        this.init = init;
        this.isLive = isLive;
        this.orientation = orientation;
        Bundle args = new Bundle();
        args.putBoolean("init", init);
        args.putBoolean("is_live", isLive);
        args.putInt("orientation", orientation);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Each default is the current field value, so a missing key keeps whatever the
            // constructor set.
            init = args.getBoolean("init", init);
            isLive = args.getBoolean("is_live", isLive);
            orientation = args.getInt("orientation", orientation);
        }
        if (ctrl == null && getActivity() instanceof ActivityIntentInterface) {
            ctrl = (ActivityIntentInterface) getActivity();
        }
        // setStyle must run here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.no_DimAmount);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getContext();

        // Clearing stops a recreated view from keeping page references from an earlier view.
        mDataList.clear();
        // indicator is assigned in onCreateView, which runs before this method. Its two tabs
        // report clicks to onItemClick.
        indicator.initData(mTitles, 2, this);
        sendGiftFragment = new SendGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("init", init);
        bundle.putBoolean("is_live", isLive);
        bundle.putInt("orientation", orientation);
        // The two bundles differ only in type: 1 for gifts and 2 for the gift bag.
        bundle.putInt("type", 1);
        sendGiftFragment.setArguments(bundle);
        sendGiftBagFragment = new SendGiftFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("init", init);
        bundle1.putBoolean("is_live", isLive);
        bundle1.putInt("orientation", orientation);
        bundle1.putInt("type", 2);
        sendGiftBagFragment.setArguments(bundle1);
        // Both pages share one container. Which one shows is decided only by show/hide in
        // onItemClick.
        addFragment(R.id.fl_content, sendGiftFragment);
        addFragment(R.id.fl_content, sendGiftBagFragment);

        mDataList.add(sendGiftFragment);
        mDataList.add(sendGiftBagFragment);
        // Tab 0 is selected on the main thread 10 ms later, after the add transactions queued
        // above. No tab view is involved, so null is passed.
        MyApp.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onItemClick(null, 0);
            }
        }, 10);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        if (orientation == 0) {
            view = inflater.inflate(R.layout.dialog_send_gift, container, false);
        } else {
            view = inflater.inflate(R.layout.dialog_send_gift_landscape, container, false);
        }
        // Configures the dialog window. It returns early if there is no dialog or window yet.
        init();
        indicator = view.findViewById(R.id.comm_page_indicator);
        return view;
    }

    private void init() {
        // The window gets the full width, wrapped height and bottom gravity from the overridable
        // getters below, and no decor padding.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // 全屏，隐藏状态栏
        if (orientation == 1) {
            // Landscape only: hides the status bar and lays the dialog out beneath its area.
            dialogWindow.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // 获得window的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置宽度
        lp.width = getWindowManagerWidth();
        // 设置高度
        lp.height = getWindowManagerHeight();
        // 设置位置
        lp.gravity = getGravity();
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only the gift page is told to close its extra popups. The bag page is not.
        if (sendGiftFragment != null)sendGiftFragment.dismissOther();
    }

    /**
     * Read by init, so a subclass can change placement by overriding these getters.
     */
    protected int getGravity() {
        return Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }

    protected int getWindowManagerWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    protected int getWindowManagerHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void addFragment(int id, Fragment fragment) {
        // Each transaction is skipped when the activity is missing or finishing.
        // commitAllowingStateLoss lets it run even after state was saved, at the cost of the
        // change being lost on restore.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getChildFragmentManager().beginTransaction().add(id, fragment).commitAllowingStateLoss();
        }
    }

    public void hideFragment(Fragment fragment) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    public void showFragment(Fragment fragment) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getChildFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Walks every page: the page at position is shown and all others are hidden.
        if (CommonUtils.ListNotNull(mDataList)) {
            for (int i = 0; i < mDataList.size(); i++) {
                RRFragment fragment = mDataList.get(i);
                if (i == position) {
                    showFragment(fragment);
                    // The cast holds because onViewCreated adds only SendGiftFragment instances to
                    // mDataList.
                    SendGiftFragment sendGiftFragment = (SendGiftFragment) fragment;
                    // The gift tab refreshes its selected number each time it is shown.
                    if (position == 0)sendGiftFragment.setSelectNum();
                    if (position == 1){
                        // The bag tab loads its data only with a controller whose checkLogin
                        // passes. Otherwise the whole dialog is dismissed.
                        if (ctrl != null && ctrl.checkLogin())sendGiftFragment.loadData();
                        else dismiss();
                    }
                } else {
                    hideFragment(fragment);
                }
            }
        }
    }
}
