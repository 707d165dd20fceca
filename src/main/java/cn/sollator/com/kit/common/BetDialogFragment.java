/*
 * Shows a login panel for a betting account, either as a centred floating dialog (style 0) or full
 * screen (style 1), taken from the "web_dialog_style" argument. afterViews applies the style
 * first. Then initBetDialog asks the host which panel to show, based on the saved bet user id and
 * the static bet token, and measures how far the dialog must rise when the soft keyboard opens.
 * The click handlers switch BetLoginView between its panels, send register or bind requests, save
 * the returned BettingUserData and tell the host to close or refresh. The host is set only through
 * the package constructor.
 */
package cn.sollator.com.kit.common;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.bean.BetLoginSuccessEvent;
import cn.sollator.com.kit.bean.BettingUserData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.ImageUtils;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyDataManager;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.BetLoginView;
import cn.sollator.com.kit.widgets.KeyboardLayout;

import com.zhangke.websocket.util.PermissionUtil;

import java.util.HashMap;
import java.util.Map;

public class BetDialogFragment extends RRFragment {
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.window_RL)
    RelativeLayout window_RL;
    @BindView(R.id.dialog_RL)
    RelativeLayout dialog_RL;
    @BindView(R.id.betLoginView)
    public BetLoginView betLoginView;
    @BindView(R.id.close_IM)
    ImageView close_IM;
    @BindView(R.id.account_ET)
    public EditText account_ET;
    @BindView(R.id.password_ET)
    public EditText password_ET;
    @BindView(R.id.kb_layout)
    KeyboardLayout kb_layout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * This stays at -1 until a positive keyboard height is reported, and afterwards it keeps the
     * last positive height.
     */
    private int keyboardHeight = -1;
    /**
     * Holds the last keyboard state seen, so a repeated report of the same state is ignored.
     */
    private boolean isActive;
    long animaDuration = 300;
    /**
     * This is the gap the keyboard may cover before the dialog has to move, and only the part of
     * the keyboard height beyond it shifts the dialog.
     */
    private float dialogHeightOffset;

    /**
     * This is left null when the fragment is built with the public no-arg constructor.
     */
    private IBetDialogInterface anInterface;
    private int dialogStyle;
    public BetWebFragment betWebFragment;

    /**
     * fastRegist fills this lazily from getActivity().
     */
    RRActivity activity;

    public BetDialogFragment() {

    }

    /**
     * A BetWebFragment is accepted as the host, so it must implement IBetDialogInterface.
     */
    BetDialogFragment(BetWebFragment anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * The style changes the sizes of window_RL and dialog_RL before initBetDialog measures them.
     * The cast to RRActivity throws if the host activity is of any other type.
     */
    @Override
    protected void afterViews() {
        Bundle bundle = getArguments();
        if (bundle != null)
            dialogStyle = bundle.getInt("web_dialog_style", 0);
        // style 1: full-screen login page instead of a floating dialog
        if (dialogStyle == 1) {
            rootView.setBackgroundResource(R.color.white);
            dialog_RL.setBackgroundResource(R.color.white);
            ViewGroup.LayoutParams layoutParams = dialog_RL.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog_RL.requestLayout();
            // The 100dp bottom padding applies only to the full-screen style.
            betLoginView.setPadding(0, 0, 0, UIUtils.dip2px(100));
            close_IM.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams1 =
                    (RelativeLayout.LayoutParams) window_RL.getLayoutParams();
            layoutParams1.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams1.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            window_RL.requestLayout();
        }
        betLoginView.setDialogStyle(dialogStyle);
        initBetDialog();
        ((RRActivity) getActivity()).noTouchKeyboard = true;
        initEditView();
    }

    /**
     * When betWebFragment reports errorType 1 the method returns early, which skips panel
     * selection, the keyboard listener and the offset. If no bet user id is saved, the host gets
     * panel 1. If an id is saved but the static token is empty, the host gets panel 4. If both are
     * present, the dialog is closed with false.
     */
    public void initBetDialog() {
        if (betWebFragment != null && betWebFragment.errorType == 1) {
            return;
        }
        if (TextUtils.isEmpty(SPUtil.getBetUserId()))
            anInterface.showBetDialog(1);
        else {
            if (TextUtils.isEmpty(BetWebFragment.betToken)) {
                anInterface.showBetDialog(4);
            } else
                anInterface.closeBetDialog(false);
        }
        // The keyboard listener is installed 100ms later rather than at once.
        MyApp.postDelayed(() -> setKeyboard(dialog_RL), 100);
        if (dialogStyle == 0) {
            // This is half the free space below a centred dialog, less a 10dp margin. For example,
            // a 1920px screen, a 1000px dialog and 10dp = 30px give (1920-1000)/2-30 = 430.
            dialogHeightOffset =
                    ((UIUtils.getScreenHeight(MyApp.getContext())
                            - UIUtils.getViewHeight(dialog_RL)) / 2f
                            - UIUtils.dip2px(10));
        } else
            dialogHeightOffset = UIUtils.getViewHeight(window_RL) / 2;
    }

    private void setKeyboard(View dialog) {
        if (dialog == null)
            return;
        // Each change of keyboard state animates translationY between 0 and -offset, where offset
        // = keyboard height - dialogHeightOffset, clamped at 0. For example, 800 - 430 gives 370,
        // so halfway through the animation the dialog sits at -185.
        kb_layout.setKeyboardListener((isActive, keyboardHeight) -> {
            LogUtils.d("isActive__" + isActive + "__" + keyboardHeight);
            if (this.isActive == isActive)
                return;
            this.isActive = isActive;
            // A report with a non-positive height keeps the earlier height, so opening and closing
            // use the same offset.
            if (this.keyboardHeight != keyboardHeight && keyboardHeight > 0)
                this.keyboardHeight = keyboardHeight;
            int offset = (int) (this.keyboardHeight - dialogHeightOffset);
            if (offset <= 0)
                offset = 0;
            int finalOffset = offset;
            // The animation runs 0→100 when the keyboard opens and 100→0 when it closes, and each
            // value is scaled as a percentage of finalOffset.
            ValueAnimator animator = ValueAnimator.ofInt(isActive ? 0 : 100, isActive ? 100 : 0);
            animator.setDuration(animaDuration);
            animator.addUpdateListener(animation -> {
                int curValue = (int) animation.getAnimatedValue();
                dialog.setTranslationY(
                        -(int) ((curValue / 100f) * finalOffset)
                );
            });
            animator.start();
        });
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_bet_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 显示投注dialog
     *
     * @param loginViewType
     */
    public void showLoginViewType(int loginViewType) {
        if (betLoginView != null) {
            if (loginViewType == 0) {
                dialog_RL.setVisibility(View.GONE);
            } else {
                dialog_RL.setVisibility(View.VISIBLE);
            }
            showDialogView(loginViewType);
        }
    }


    /**
     * Touches on kb_layout hide the soft keyboard and are consumed, because the listener returns
     * true.
     */
    @SuppressLint("ClickableViewAccessibility")
    void initEditView() {
        kb_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyBoardUtils.hideSoftKeyboard(getActivity());
                return true;
            }
        });
    }

    @OnClick(R.id.close_IM)
    void close() {
        anInterface.closeBetDialog(true);
    }

    /**
     * The snapshot is taken at click time, of rootView in full-screen style and of betLoginView
     * otherwise. It is saved to a file only when storage permission is granted. After one denial
     * the "save_platform_psd_permession" flag turns false, and later clicks skip the prompt.
     * enterBetAction runs on every path.
     */
    @OnClick(R.id.enterBet_SL)
    void enterBetPage() {
        Bitmap bitmap =
                dialogStyle == 1 ?
                        ImageUtils.viewConversionBitmap(rootView)
                        : ImageUtils.viewConversionBitmap(betLoginView);
        if (PermissionUtil.checkPermission(getContext(),
                new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE"
                        , "android.permission.WRITE_EXTERNAL_STORAGE"
                })) {
            ImageUtils.saveBitmapToFile(bitmap);
            enterBetAction();
        } else {
            if (SPUtil.getBooleanValue("save_platform_psd_permession", true))
                MyDataManager.getStoragePermission(activity, null, aBoolean -> {
                    if (aBoolean) {
                        ImageUtils.saveBitmapToFile(bitmap);
                    } else {
                        SPUtil.setBooleanValue("save_platform_psd_permession", false);
                    }
                    enterBetAction();
                });
            else
                enterBetAction();
        }
    }

    /**
     * Closes the dialog with false and then asks the host to refresh.
     */
    void enterBetAction() {
        anInterface.closeBetDialog(false);
        anInterface.refreshBet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The dialog closes only when the host's relogin callback passes true.
     */
    @OnClick(R.id.re_Login_TV)
    void reLoginClick() {
        anInterface.reLogin(true, true, new SucceedCallBackListener<Boolean>() {
            @Override
            public void succeedCallBack(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    anInterface.closeBetDialog(false);
                }
            }
        });
    }

    @OnClick(R.id.bind_TV)
    void bindAccountClick() {
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        bindAccount();
    }

    /**
     * Sends the account text as "user_id" and the password as "psd". On success the parsed
     * BettingUserData is saved, the dialog closes, a relogin runs with no callback, the inputs are
     * cleared and BetLoginSuccessEvent is posted. On failure only the server message is shown.
     */
    private void bindAccount() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", account_ET.getText().toString());
        params.put("psd", password_ET.getText().toString());
        AppService.Instance().
                commonPostRequest(AppService.URL_BETTING_BINDING, params,
                        new AppService.CommonCallback() {
                            @Override
                            public void onUiSuccess(Object result) {
                                SPUtil.setBetData(((BettingUserData)
                                        HandlerJsonUtils.handlerJson(result.toString(),
                                                BettingUserData.class)));
                                toast(UIUtils.getString(R.string.bind_success));
                                anInterface.closeBetDialog(false);
                                anInterface.reLogin(false, true, null);
                                betLoginView.cleanEditText();
                                EventBusUtil.post(new BetLoginSuccessEvent());
                            }

                            @Override
                            public void onUiFailure(int errCode, String message) {
                                toast(message);
                            }
                        });
    }

    /**
     * Ignores rapid repeat clicks and switches to panel 2 after hiding the keyboard.
     */
    @OnClick(R.id.gotoBind_TV)
    void gotoBind() {
        if (CommonUtils.isFastClick())
            return;
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        showDialogView(2);
    }

    /**
     * Ignores rapid repeat clicks and switches to panel 1 after hiding the keyboard.
     */
    @OnClick(R.id.gotoFastRegist_TV)
    void gotoFastRegist() {
        if (CommonUtils.isFastClick())
            return;
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        showDialogView(1);
    }

    /**
     * The close button shows only in the floating style and only when the panel is not 3.
     */
    void showDialogView(int viewType) {
        betLoginView.showView(viewType);
        if (dialogStyle == 0
                && viewType != 3)
            close_IM.setVisibility(View.VISIBLE);
        else
            close_IM.setVisibility(View.GONE);
    }

    @OnClick(R.id.fastRegist_SL)
    void fastRegistClick() {
        fastRegist();
    }

    /**
     * room_id is sent only when BetLoginView holds one. The loading dialog is closed on both
     * success and failure. On success the data is saved and shown, panel 3 opens (which also hides
     * the close button) and BetLoginSuccessEvent is posted.
     */
    private void fastRegist() {
        if (CommonUtils.isFastClick())
            return;
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(betLoginView.roomId))
            params.put("room_id", betLoginView.roomId);
        if (activity == null)
            activity = (RRActivity) getActivity();
        if (activity != null)
            activity.showDialog();
        AppService.Instance().
                commonPostRequest(AppService.URL_BETTING_REGISTER, params,
                        new AppService.CommonCallback() {
                            @Override
                            public void onUiSuccess(Object result) {
                                if (activity != null) {
                                    activity.closeDialog();
                                }
                                BettingUserData data = HandlerJsonUtils.handlerJson(result.toString(),
                                        BettingUserData.class);
                                betLoginView.setBetData(data);
                                SPUtil.setBetData(data);
                                showDialogView(3);
                                EventBusUtil.post(new BetLoginSuccessEvent());
                            }

                            @Override
                            public void onUiFailure(int errCode, String message) {
                                if (activity != null) {
                                    activity.closeDialog();
                                }
                                toast(message);
                            }
                        });
    }

    /**
     * initBetDialog reads the errorType of this fragment to decide whether to return early.
     */
    public void setBetWebFragment(BetWebFragment betWebFragment) {
        this.betWebFragment = betWebFragment;
    }
}
