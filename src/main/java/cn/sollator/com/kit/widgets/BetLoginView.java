/*
 * A composite login view that switches among four panels: quick registration (1), account
 * registration (2), registration success (3) and re-login (4). showView hides every panel and
 * shows the requested one. Moves from 1 to 2, 2 to 1 and 1 to 3 slide through
 * flipAnimatorYViewShow. The shown panel is recorded in type so the next call can decide whether
 * to animate. Text watchers on the account and password fields call checkRegistEnable, so the bind
 * button follows the input lengths. betData is read when panel 3 is shown to fill in its
 * credentials.
 */
package cn.sollator.com.kit.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.utils.EnInputFilter;
import cn.sollator.com.kit.bean.BettingUserData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.EmojiFilter;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class BetLoginView extends ViewBase {

    @BindView(R.id.fastRegist_FL)
    FrameLayout fastRegist_FL;

    @BindView(R.id.fastRegistTitle_TV)
    TextView fastRegistTitle_TV;

    @BindView(R.id.registSuccess_FL)
    FrameLayout registSuccess_FL;

    @BindView(R.id.account_TV)
    TextView account_TV;

    @BindView(R.id.password_TV)
    TextView password_TV;

    @BindView(R.id.regist_FL)
    FrameLayout regist_FL;

    @BindView(R.id.registTitle_TV)
    TextView registTitle_TV;

    @BindView(R.id.account_ET)
    EditText account_ET;

    @BindView(R.id.password_ET)
    CleanEditTextView password_ET;

    @BindView(R.id.bind_TV)
    TextView bind_TV;

    @BindView(R.id.showPassword_IM)
    ImageView showPassword_IM;

    @BindView(R.id.re_Login_FL)
    FrameLayout re_Login_FL;

    @BindView(R.id.reLoginPortrait_IM)
    ImageView reLoginPortrait_IM;

    @BindView(R.id.reLoginAccount_TV)
    TextView reLoginAccount_TV;

    /**
     * Inclusive length bounds checked by checkRegistEnable; the two maximums also cap typing
     * through the LengthFilters set in afterViews.
     */
    int MinAccountLength = 4;

    int MinPasswordLength = 6;

    final int MaxAccountLength = 12;

    final int MaxPasswordLength = 16;

    /**
     * Shown as account and password on panel 3; when null, those texts are left as they were.
     */
    BettingUserData betData;

    /**
     * Starts at 0, which matches no panel, so the first showView call never animates.
     */
    public int type = 0;//当前显示view的类型

    public String roomId;

    int dialogStyle = 0; //由哪个对话框显示的Login

    /**
     * 0 pairs the hide icon with the password input type, 1 pairs the show icon with
     * visible-password input; toggled by showPasswordClick.
     */
    int passwordType = 0;

    BetLoginViewListener betLoginViewListener;

    public BetLoginView(@NonNull Context context) {
        super(context);
    }

    public BetLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BetLoginView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_bet_login;
    }

    /**
     * Sets both titles from one formatted string, fills the re-login panel, then attaches filters
     * and watchers; the final checkRegistEnable sets the bind button for the initial text, which
     * leaves it disabled when both fields are empty.
     */
    @Override
    public void afterViews(View parent) {
        final String registBindTitle = String.format(UIUtils.getString(R.string.regist_bind_account), UIUtils.getString(R.string.platform_name));
        fastRegistTitle_TV.setText(registBindTitle);
        registTitle_TV.setText(registBindTitle);
        setUserInfo();
        // Filters run in array order with the length cap last, so pasted text longer than 12
        // characters is cut to fit.
        account_ET.setFilters(new InputFilter[]{new EmojiFilter(), new EnInputFilter(), new InputFilter.LengthFilter(MaxAccountLength)});
        account_ET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText calls made by cleanEditText.
                checkRegistEnable();
            }
        });
        password_ET.setFilters(new InputFilter[]{new EmojiFilter(), new EnInputFilter(), new InputFilter.LengthFilter(MaxPasswordLength)});
        password_ET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRegistEnable();
            }
        });
        checkRegistEnable();
    }

    /**
     * Hides all four panels first; the animator then makes the old panel visible again for the
     * slide, so this order must stay. Example: from type 1, showView(2) slides fastRegist_FL out
     * to the left and regist_FL in from the right; from any other type, panel 2 simply appears.
     */
    public void showView(int type) {
        fastRegist_FL.setVisibility(GONE);
        regist_FL.setVisibility(GONE);
        registSuccess_FL.setVisibility(GONE);
        re_Login_FL.setVisibility(GONE);
        switch (type) {
            case 1:
                // Sliding back from panel 2 keeps the typed text; arriving from any other panel
                // clears both fields.
                if (this.type == 2) {
                    flipAnimatorYViewShow(1, regist_FL, fastRegist_FL, null);
                } else {
                    fastRegist_FL.setVisibility(VISIBLE);
                    cleanEditText();
                }
                break;
            case 2:
                if (this.type == 1) {
                    flipAnimatorYViewShow(0, fastRegist_FL, regist_FL, null);
                } else {
                    regist_FL.setVisibility(VISIBLE);
                }
                // Refreshes the bind button for the current field contents each time panel 2 is
                // entered.
                checkRegistEnable();
                break;
            case 3:
                if (this.type == 1) {
                    flipAnimatorYViewShow(0, fastRegist_FL, registSuccess_FL, null);
                } else {
                    registSuccess_FL.setVisibility(VISIBLE);
                }
                if (betData != null) {
                    account_TV.setText(betData.getUser_id());
                    password_TV.setText(betData.getPsd());
                }
                break;
            case 4:
                re_Login_FL.setVisibility(VISIBLE);
                setUserInfo();
                break;
            default:
                break;
        }
        // Stored after the switch so the branches above compare against the previous panel; an
        // unknown type hides everything and is still stored.
        this.type = type;
    }

    /**
     * Reads the stored portrait and user id from SPUtil, passes the default head image resource to
     * the loader, and prefixes the id with the member-account label.
     */
    private void setUserInfo() {
        GlideUtil.loadCircleImage(SPUtil.getBetUserPortrait(), reLoginPortrait_IM, R.drawable.login_platform_headportrait);
        reLoginAccount_TV.setText(UIUtils.getString(R.string.member_account) + SPUtil.getBetUserId());
    }

    /**
     * Enables bind_TV only when the account has 4 to 12 characters and the password 6 to 16; e.g.
     * account "abc" (3) keeps it unclickable with the alternate background. The eye icon shows
     * whenever the password is non-empty.
     */
    void checkRegistEnable() {
        String accountString = account_ET.getText().toString();
        String passwordString = password_ET.getText().toString();
        if (accountString.length() >= MinAccountLength && accountString.length() <= MaxAccountLength && passwordString.length() >= MinPasswordLength && passwordString.length() <= MaxPasswordLength) {
            bind_TV.setBackgroundResource(R.drawable.shape_corner5_orange);
            bind_TV.setClickable(true);
        } else {
            bind_TV.setBackgroundResource(R.drawable.shape_corner5_orange2);
            bind_TV.setClickable(false);
        }
        if (passwordString.length() > 0) {
            showPassword_IM.setVisibility(VISIBLE);
        } else {
            showPassword_IM.setVisibility(GONE);
        }
    }

    public void setBetData(BettingUserData betData) {
        this.betData = betData;
    }

    public void setBetLoginViewListener(BetLoginViewListener betLoginViewListener) {
        this.betLoginViewListener = betLoginViewListener;
    }

    @OnClick(R.id.showPassword_IM)
    void showPasswordClick() {
        // Saves the caret before switching the input type and restores it afterwards so it stays
        // in place; a position of 0 is not restored.
        int index = password_ET.getSelectionStart();
        if (passwordType == 0) {
            passwordType = 1;
            showPassword_IM.setImageResource(R.drawable.icon_password_show);
            password_ET.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);

        } else {
            passwordType = 0;
            showPassword_IM.setImageResource(R.drawable.icon_password_hide);
            password_ET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if (index > 0) {
            KeyBoardUtils.setCursorIndex(password_ET, index);
        }
    }

    /**
     * The null checks cover calls made after unbind has cleared the fields; each setText also
     * triggers checkRegistEnable through the watchers.
     */
    public void cleanEditText() {
        if (account_ET != null) {
            account_ET.setText("");
        }
        if (password_ET != null) {
            password_ET.setText("");
        }
    }

    public void setDialogStyle(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    /**
     * Slides oldView out and newView in horizontally over 300 ms by moving their x by a value
     * running from 0 to oldView's measured width. animaType 0 moves left (width 1080, value 540:
     * old at -540, new at 540), and 1 moves right. Any other value only makes newView visible
     * without moving either view.
     */
    public void flipAnimatorYViewShow(int animaType, final View oldView, final View newView, final SucceedCallBackListener callBack) {
        oldView.setVisibility(VISIBLE);
        // Before layout the measured width is 0, so the first frame already equals the end value
        // and the swap completes at once.
        final int animaWidth = oldView.getMeasuredWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(0, animaWidth);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                newView.setVisibility(VISIBLE);
                if (animaType == 0) {
                    oldView.setX(0 - (value));
                    newView.setX(animaWidth - value);
                } else if (animaType == 1) {
                    oldView.setX(value);
                    newView.setX(-animaWidth + value);
                }
                // The final frame yields exactly animaWidth, so cleanup runs there: hide and reset
                // oldView, notify callBack, hide the keyboard.
                if (value == animaWidth) {
                    oldView.setVisibility(GONE);
                    oldView.setX(0);
                    if (callBack != null) {
                        callBack.succeedCallBack(true);
                    }
                    KeyBoardUtils.hideSoftKeyboard(getActivity());
                }
            }
        });
        animator.start();
    }

    /**
     * Bind-success callback, stored through setBetLoginViewListener.
     */
    public interface BetLoginViewListener {
        void onBindAccountSuccess();
    }
}
